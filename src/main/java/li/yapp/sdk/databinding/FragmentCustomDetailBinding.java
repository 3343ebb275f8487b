/*
 * Inflates or wraps the fragment_custom_detail layout and resolves its swipe-refresh container,
 * web view and content frame into final fields. Either inflate overload leads to bind, which
 * checks each view in turn and throws on the first one absent, so a built object always holds all
 * three views. The root is kept private and returned by getRoot.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import android.widget.FrameLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import li.yapp.sdk.features.webview.presentation.customview.YLSwipeRefreshWebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

/**
 * Binding of res/layout/fragment_custom_detail.xml, in the shape the Android build generates (no ViewBinding interface on the class path).
 */
public final class FragmentCustomDetailBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final YLSwipeRefreshWebView webView;
    @NonNull
    public final FrameLayout contentFragment;

    private FragmentCustomDetailBinding(@NonNull FrameLayout rootView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull YLSwipeRefreshWebView webView, @NonNull FrameLayout contentFragment) {
        this.rootView = rootView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.webView = webView;
        this.contentFragment = contentFragment;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCustomDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCustomDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so parent only lends layout params; the optional addView
        // below attaches, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_custom_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCustomDetailBinding bind(@NonNull View view) {
        // The cast comes before any lookup, so a root that is not a FrameLayout fails with a
        // ClassCastException before any missing-view check runs.
        FrameLayout rootView = (FrameLayout) view;
        String missingId;
        SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
        // Each check throws at once on the first null, so lookup order decides which ID is
        // reported when several are absent; the message carries the package-qualified name from
        // getResourceName.
        if (swipeRefreshLayout == null) { missingId = rootView.getResources().getResourceName(R.id.swipe_refresh_layout); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        YLSwipeRefreshWebView webView = rootView.findViewById(R.id.web_view);
        if (webView == null) { missingId = rootView.getResources().getResourceName(R.id.web_view); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        FrameLayout contentFragment = rootView.findViewById(R.id.content_fragment);
        if (contentFragment == null) { missingId = rootView.getResources().getResourceName(R.id.content_fragment); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        // Reached only when all three lookups returned views, which keeps every public field
        // non-null.
        return new FragmentCustomDetailBinding(rootView, swipeRefreshLayout, webView, contentFragment);
    }
}
