/*
 * Looks up the navigation bar's title text and its row for right-side buttons in an inflated
 * layout and holds them for callers. inflate inflates the layout detached, adds it to parent only
 * when asked, then hands it to bind. bind casts the root to LinearLayout and checks each view in
 * order, throwing with the resource name of the first one absent, so a returned binding never has
 * a null field.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

/**
 * Binding of res/layout/navigation_bar.xml, in the shape the Android build generates (no ViewBinding interface on the class path).
 */
public final class NavigationBarBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView navigationBarTitle;
    @NonNull
    public final LinearLayout navigationBarRightButtons;

    private NavigationBarBinding(@NonNull LinearLayout rootView, @NonNull TextView navigationBarTitle, @NonNull LinearLayout navigationBarRightButtons) {
        this.rootView = rootView;
        this.navigationBarTitle = navigationBarTitle;
        this.navigationBarRightButtons = navigationBarRightButtons;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is neither attached nor given layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the bar's root, not parent. Adding to parent is
        // done separately.
        View root = inflater.inflate(R.layout.navigation_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavigationBarBinding bind(@NonNull View view) {
        // A root of another type fails this cast with ClassCastException before any view is looked
        // up.
        LinearLayout rootView = (LinearLayout) view;
        String missingId;
        TextView navigationBarTitle = rootView.findViewById(R.id.navigation_bar_title);
        // Throws right away, so if both views are missing only navigation_bar_title is reported.
        if (navigationBarTitle == null) { missingId = rootView.getResources().getResourceName(R.id.navigation_bar_title); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        LinearLayout navigationBarRightButtons = rootView.findViewById(R.id.navigation_bar_right_buttons);
        if (navigationBarRightButtons == null) { missingId = rootView.getResources().getResourceName(R.id.navigation_bar_right_buttons); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        return new NavigationBarBinding(rootView, navigationBarTitle, navigationBarRightButtons);
    }
}
