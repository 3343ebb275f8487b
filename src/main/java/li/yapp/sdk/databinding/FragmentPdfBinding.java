/*
 * Inflates or wraps the fragment_pdf layout and resolves its single WebView, typed as the platform
 * android.webkit.WebView. bind throws a NullPointerException naming web_view when the lookup
 * fails, so webView is never null on a built object.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

/**
 * Binding of res/layout/fragment_pdf.xml, in the shape the Android build generates (no ViewBinding interface on the class path).
 */
public final class FragmentPdfBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final WebView webView;

    private FragmentPdfBinding(@NonNull FrameLayout rootView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so parent only lends layout params; attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPdfBinding bind(@NonNull View view) {
        // The cast runs before the lookup, so a root of another type fails with a
        // ClassCastException first.
        FrameLayout rootView = (FrameLayout) view;
        String missingId;
        WebView webView = rootView.findViewById(R.id.web_view);
        if (webView == null) { missingId = rootView.getResources().getResourceName(R.id.web_view); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        return new FragmentPdfBinding(rootView, webView);
    }
}
