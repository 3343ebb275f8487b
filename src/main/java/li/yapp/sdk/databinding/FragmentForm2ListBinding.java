/*
 * Inflates or wraps the fragment_form2_list layout and resolves its single recycler view. Both
 * inflate overloads reach bind, which throws a NullPointerException naming recycler_view when it
 * is absent, so recyclerView is never null on a built object.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;

/**
 * Binding of res/layout/fragment_form2_list.xml, in the shape the Android build generates (no ViewBinding interface on the class path).
 */
public final class FragmentForm2ListBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;

    private FragmentForm2ListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentForm2ListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout attributes are not turned into layout
        // params and the caller must attach the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentForm2ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here; the addView below attaches only when asked and then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_form2_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentForm2ListBinding bind(@NonNull View view) {
        FrameLayout rootView = (FrameLayout) view;
        String missingId;
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        if (recyclerView == null) { missingId = rootView.getResources().getResourceName(R.id.recycler_view); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        return new FragmentForm2ListBinding(rootView, recyclerView);
    }
}
