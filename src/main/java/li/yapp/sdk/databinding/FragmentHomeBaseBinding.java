/*
 * Inflates or wraps the fragment_home_base layout, resolving a FrameLayout container and a
 * ComposeView into final fields. Both inflate overloads end in bind, which reuses one id variable
 * for each lookup and its error message, and throws on the first absent view.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import li.yapp.sdk.R;

/**
 * Binding of res/layout/fragment_home_base.xml, in the shape the Android build generates (no ViewBinding interface on the class path).
 */
public final class FragmentHomeBaseBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout fragmentHomeBaseLayout;
    @NonNull
    public final ComposeView progress;

    private FragmentHomeBaseBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragmentHomeBaseLayout,
            @NonNull ComposeView progress) {
        this.rootView = rootView;
        this.fragmentHomeBaseLayout = fragmentHomeBaseLayout;
        this.progress = progress;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so parent only lends layout params; attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_home_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBaseBinding bind(@NonNull View view) {
        // The cast happens first, so a root that is not a FrameLayout fails with a
        // ClassCastException before any view check.
        FrameLayout rootView = (FrameLayout) view;
        String missingId;
        // id is set before each lookup and reused in the error message, so the reported name
        // always matches the lookup that failed; any reordering must keep each assignment ahead of
        // its findViewById.
        int id = R.id.fragment_home_base_layout;
        FrameLayout fragmentHomeBaseLayout = rootView.findViewById(id);
        if (fragmentHomeBaseLayout == null) { missingId = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        id = R.id.progress;
        ComposeView progress = rootView.findViewById(id);
        if (progress == null) { missingId = rootView.getResources().getResourceName(id); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        return new FragmentHomeBaseBinding(rootView, fragmentHomeBaseLayout, progress);
    }
}
