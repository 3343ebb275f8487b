/*
 * Hides the status bar and switches the window to edge-to-edge drawing whenever insets are
 * dispatched to the view, then hands the insets to the view's default handling.
 */
package app.ui;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.jvm.internal.Intrinsics;

public final class HideStatusBarInsetsListener implements View.OnApplyWindowInsetsListener {
    public final WindowInsetsControllerCompat controller;
    public final Window window;

    public HideStatusBarInsetsListener(WindowInsetsControllerCompat controller, Window window) {
        this.controller = controller;
        this.window = window;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        WindowInsetsControllerCompat controller = this.controller;
        Window window = this.window;
        // Each check throws if its value is null, naming the captured variable, before any window
        // state changes.
        Intrinsics.checkNotNullParameter(controller, "$windowInsetsController");
        Intrinsics.checkNotNullParameter(window, "$this_hideStatusBar");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
        controller.hide(WindowInsetsCompat.Type.statusBars());
        // With false, the decor no longer fits system windows, so content can draw behind the
        // hidden status bar.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        return view.onApplyWindowInsets(windowInsets);
    }
}
