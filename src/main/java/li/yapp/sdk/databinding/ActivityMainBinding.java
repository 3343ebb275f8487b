package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import li.yapp.sdk.R;

/**
 * Binding of res/layout/activity_main.xml, in the shape the Android build generates (no ViewBinding interface on the class path).
 */
public final class ActivityMainBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final View customBackgroundView;
    @NonNull
    public final ImageView customBackgroundImageView;
    @NonNull
    public final LinearLayout navigationBarLayout;
    @NonNull
    public final FrameLayout navigationBarContainer;
    @NonNull
    public final NavigationBarBinding mainNavigationBarLayout;
    @NonNull
    public final FrameLayout navigationBarContentContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final FrameLayout musicPlayerContainer;
    @NonNull
    public final FrameLayout tangerineIconLayout;
    @NonNull
    public final ComposeView tabbar;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout main, @NonNull View customBackgroundView, @NonNull ImageView customBackgroundImageView, @NonNull LinearLayout navigationBarLayout, @NonNull FrameLayout navigationBarContainer, @NonNull NavigationBarBinding mainNavigationBarLayout, @NonNull FrameLayout navigationBarContentContainer, @NonNull ProgressBar progressBar, @NonNull FrameLayout content, @NonNull FrameLayout musicPlayerContainer, @NonNull FrameLayout tangerineIconLayout, @NonNull ComposeView tabbar) {
        this.rootView = rootView;
        this.main = main;
        this.customBackgroundView = customBackgroundView;
        this.customBackgroundImageView = customBackgroundImageView;
        this.navigationBarLayout = navigationBarLayout;
        this.navigationBarContainer = navigationBarContainer;
        this.mainNavigationBarLayout = mainNavigationBarLayout;
        this.navigationBarContentContainer = navigationBarContentContainer;
        this.progressBar = progressBar;
        this.content = content;
        this.musicPlayerContainer = musicPlayerContainer;
        this.tangerineIconLayout = tangerineIconLayout;
        this.tabbar = tabbar;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        ConstraintLayout rootView = (ConstraintLayout) view;
        String missingId;
        View customBackgroundView = rootView.findViewById(R.id.custom_background_view);
        if (customBackgroundView == null) { missingId = rootView.getResources().getResourceName(R.id.custom_background_view); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        ImageView customBackgroundImageView = rootView.findViewById(R.id.custom_background_image_view);
        if (customBackgroundImageView == null) { missingId = rootView.getResources().getResourceName(R.id.custom_background_image_view); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        LinearLayout navigationBarLayout = rootView.findViewById(R.id.navigation_bar_layout);
        if (navigationBarLayout == null) { missingId = rootView.getResources().getResourceName(R.id.navigation_bar_layout); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        FrameLayout navigationBarContainer = rootView.findViewById(R.id.navigation_bar_container);
        if (navigationBarContainer == null) { missingId = rootView.getResources().getResourceName(R.id.navigation_bar_container); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        View mainNavigationBarLayoutView = rootView.findViewById(R.id.main_navigation_bar_layout);
        if (mainNavigationBarLayoutView == null) { missingId = rootView.getResources().getResourceName(R.id.main_navigation_bar_layout); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        NavigationBarBinding mainNavigationBarLayout = NavigationBarBinding.bind(mainNavigationBarLayoutView);
        FrameLayout navigationBarContentContainer = rootView.findViewById(R.id.navigation_bar_content_container);
        if (navigationBarContentContainer == null) { missingId = rootView.getResources().getResourceName(R.id.navigation_bar_content_container); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
        if (progressBar == null) { missingId = rootView.getResources().getResourceName(R.id.progress_bar); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        FrameLayout content = rootView.findViewById(R.id.content);
        if (content == null) { missingId = rootView.getResources().getResourceName(R.id.content); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        FrameLayout musicPlayerContainer = rootView.findViewById(R.id.music_player_container);
        if (musicPlayerContainer == null) { missingId = rootView.getResources().getResourceName(R.id.music_player_container); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        FrameLayout tangerineIconLayout = rootView.findViewById(R.id.tangerine_icon_layout);
        if (tangerineIconLayout == null) { missingId = rootView.getResources().getResourceName(R.id.tangerine_icon_layout); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        ComposeView tabbar = rootView.findViewById(R.id.tabbar);
        if (tabbar == null) { missingId = rootView.getResources().getResourceName(R.id.tabbar); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        return new ActivityMainBinding(rootView, rootView, customBackgroundView, customBackgroundImageView, navigationBarLayout, navigationBarContainer, mainNavigationBarLayout, navigationBarContentContainer, progressBar, content, musicPlayerContainer, tangerineIconLayout, tabbar);
    }
}
