/*
 * Composable content that draws a full-size error screen from a stored error type, two integers
 * and an action callback, and skips its work when Compose reports no change and skipping is
 * allowed.
 */
package app.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import li.yapp.sdk.core.presentation.extension.FragmentErrorViewErrorType;
import li.yapp.sdk.core.presentation.view.composable.ErrorScreenKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ErrorScreenContent extends Lambda implements Function2 {
    public final FragmentErrorViewErrorType errorType;
    public final int first;
    public final int second;
    public final Function0<Unit> onAction;

    public ErrorScreenContent(FragmentErrorViewErrorType fragmentErrorViewErrorType, int first, int second, Function0<Unit> onAction) {
        super(2);
        this.errorType = fragmentErrorViewErrorType;
        this.first = first;
        this.second = second;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // For example, a changed flag of 2 gives 2 & 11 = 2, so a skipping composer jumps to the
        // group end; a flag of 3 gives 3, and the screen is drawn again.
        if ((intValue & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // fillMaxSize with fraction 1f stretches the error screen over all the available
            // space.
            ErrorScreenKt.ErrorScreen(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1f), this.errorType, this.first, this.second, this.onAction, composer, 6);
        }
        return Unit.INSTANCE;
    }
}
