/*
 * Finds the tab web view screen's toolbar, progress bar and detail container in an inflated layout
 * and holds them for the screen's code. Callers go through inflate, which inflates detached and
 * then optionally adds to parent, or call bind on a view they already have. bind checks the views
 * one by one and throws at the first absent one with its resource name, so a returned binding
 * always has every field set.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.compose.ui.platform.ComposeView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

/**
 * Binding of res/layout/fragment_tab_web_view.xml, in the shape the Android build generates (no ViewBinding interface on the class path).
 */
public final class FragmentTabWebViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ComposeView toolbar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final FrameLayout customDetailFragment;

    private FragmentTabWebViewBinding(@NonNull LinearLayout rootView, @NonNull ComposeView toolbar, @NonNull ProgressBar progressBar, @NonNull FrameLayout customDetailFragment) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.customDetailFragment = customDetailFragment;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTabWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTabWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout root rather than
        // parent. The root is then added by hand only if asked.
        View root = inflater.inflate(R.layout.fragment_tab_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTabWebViewBinding bind(@NonNull View view) {
        // The cast runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException before any view is checked.
        LinearLayout rootView = (LinearLayout) view;
        String missingId;
        ComposeView toolbar = rootView.findViewById(R.id.toolbar);
        // Each check throws at once, so only the first absent view is named. For example, if
        // toolbar and progress_bar are both missing, only toolbar is reported.
        if (toolbar == null) { missingId = rootView.getResources().getResourceName(R.id.toolbar); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
        if (progressBar == null) { missingId = rootView.getResources().getResourceName(R.id.progress_bar); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        FrameLayout customDetailFragment = rootView.findViewById(R.id.custom_detail_fragment);
        if (customDetailFragment == null) { missingId = rootView.getResources().getResourceName(R.id.custom_detail_fragment); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        // Reached only when all three views exist, so none of the public fields can be null.
        return new FragmentTabWebViewBinding(rootView, toolbar, progressBar, customDetailFragment);
    }
}
