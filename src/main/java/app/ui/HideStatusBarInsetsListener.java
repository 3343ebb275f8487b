package app.ui;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import m4.g1_2;
import m4.q1_2;

import vl.k_2;

/**
 * Hides the status bar and draws behind system windows each time insets are applied.
 */
public final class HideStatusBarInsetsListener implements View.OnApplyWindowInsetsListener {
    public final q1_2 controller;
    public final Window window;

    public HideStatusBarInsetsListener(q1_2 controller, Window window) {
        this.controller = controller;
        this.window = window;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        q1_2 controller = this.controller;
        Window window = this.window;
        k_2.f(controller, "$windowInsetsController");
        k_2.f(window, "$this_hideStatusBar");
        k_2.f(view, "view");
        k_2.f(windowInsets, "windowInsets");
        controller.a.a();
        // Passing false is the opposite of the show listener, so the content lays out under the
        // system bars.
        g1_2.a(window, false);
        // Passing the insets on to the view's own handling keeps its default padding behaviour.
        return view.onApplyWindowInsets(windowInsets);
    }
}
