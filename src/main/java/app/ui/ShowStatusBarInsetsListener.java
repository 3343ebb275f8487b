package app.ui;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import m4.g1_2;
import m4.q1_2;

import vl.k_2;

/**
 * Shows the status bar and turns on fitting to system windows each time insets are applied.
 */
public final class ShowStatusBarInsetsListener implements View.OnApplyWindowInsetsListener {
    public final q1_2 controller;
    public final Window window;

    public ShowStatusBarInsetsListener(q1_2 controller, Window window) {
        this.controller = controller;
        this.window = window;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        q1_2 controller = this.controller;
        Window window = this.window;
        // These checks throw on any null reference before the status bar is changed.
        k_2.f(controller, "$windowInsetsController");
        k_2.f(window, "$this_showStatusBar");
        k_2.f(view, "view");
        k_2.f(windowInsets, "windowInsets");
        controller.a.c();
        g1_2.a(window, true);
        // Passing the insets on to the view's own handling keeps its default padding behaviour.
        return view.onApplyWindowInsets(windowInsets);
    }
}
