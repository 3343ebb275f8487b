/*
 * Inflates or wraps the fragment_form2_input_pager layout, resolving a MotionLayout bottom sheet
 * and a ViewPager2 into final fields. Both inflate overloads delegate to bind, which checks
 * bottom_sheet before bottom_sheet_pager and throws a NullPointerException on the first missing
 * one; the root is returned by getRoot.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewpager2.widget.ViewPager2;

import li.yapp.sdk.R;

/**
 * Binding of res/layout/fragment_form2_input_pager.xml, in the shape the Android build generates (no ViewBinding interface on the class path).
 */
public final class FragmentForm2InputPagerBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final MotionLayout bottomSheet;
    @NonNull
    public final ViewPager2 bottomSheetPager;

    private FragmentForm2InputPagerBinding(@NonNull FrameLayout rootView, @NonNull MotionLayout bottomSheet, @NonNull ViewPager2 bottomSheetPager) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.bottomSheetPager = bottomSheetPager;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentForm2InputPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentForm2InputPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so parent only lends layout params; attachToParent true requires a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_form2_input_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentForm2InputPagerBinding bind(@NonNull View view) {
        // The cast runs before the lookups, so a root that is not a FrameLayout fails with a
        // ClassCastException even if both views exist.
        FrameLayout rootView = (FrameLayout) view;
        String missingId;
        MotionLayout bottomSheet = rootView.findViewById(R.id.bottom_sheet);
        // If both views are absent only bottom_sheet is reported, because this check throws before
        // the pager lookup runs.
        if (bottomSheet == null) { missingId = rootView.getResources().getResourceName(R.id.bottom_sheet); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        ViewPager2 bottomSheetPager = rootView.findViewById(R.id.bottom_sheet_pager);
        if (bottomSheetPager == null) { missingId = rootView.getResources().getResourceName(R.id.bottom_sheet_pager); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        return new FragmentForm2InputPagerBinding(rootView, bottomSheet, bottomSheetPager);
    }
}
