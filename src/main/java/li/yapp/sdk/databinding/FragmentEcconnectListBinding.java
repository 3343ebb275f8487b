/*
 * Wraps the fragment_ecconnect_list layout, resolving its recycler view and upwards-arrow text
 * view into final fields. Only the three-argument inflate exists, so callers always pass a parent
 * or null plus the attach flag; it leads to bind, which throws when either view is absent.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;

/**
 * Binding of res/layout/fragment_ecconnect_list.xml, in the shape the Android build generates (no ViewBinding interface on the class path).
 */
public final class FragmentEcconnectListBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView upwardsArrow;

    private FragmentEcconnectListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView upwardsArrow) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.upwardsArrow = upwardsArrow;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEcconnectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here so the parent only lends layout params; attachToParent true needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_ecconnect_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEcconnectListBinding bind(@NonNull View view) {
        FrameLayout rootView = (FrameLayout) view;
        // id is updated before each lookup, so a failed first lookup still reports recycler_view
        // and a failure of only the second reports upwards_arrow.
        int id = R.id.recycler_view;
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView != null) {
            id = R.id.upwards_arrow;
            TextView upwardsArrow = rootView.findViewById(id);
            if (upwardsArrow != null) {
                return new FragmentEcconnectListBinding(rootView, recyclerView, upwardsArrow);
            }
        }
        // Reached whenever either lookup returned null, because the return is nested inside both
        // checks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
