/*
 * Shows the status bar again and makes the window fit system windows whenever insets are
 * dispatched, then passes the insets to the view's default handling, undoing what the hide
 * listener sets.
 */
package app.ui;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ShowStatusBarInsetsListener implements View.OnApplyWindowInsetsListener {
    public final WindowInsetsControllerCompat controller;
    public final Window window;

    public ShowStatusBarInsetsListener(WindowInsetsControllerCompat controller, Window window) {
        this.controller = controller;
        this.window = window;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        WindowInsetsControllerCompat controller = this.controller;
        Window window = this.window;
        // All four checks run before any change, so a null controller or window throws without
        // touching the status bar.
        Intrinsics.checkNotNullParameter(controller, "$windowInsetsController");
        Intrinsics.checkNotNullParameter(window, "$this_showStatusBar");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
        controller.show(WindowInsetsCompat.Type.statusBars());
        // True makes the decor inset content away from the system bars again.
        WindowCompat.setDecorFitsSystemWindows(window, true);
        return view.onApplyWindowInsets(windowInsets);
    }
}
