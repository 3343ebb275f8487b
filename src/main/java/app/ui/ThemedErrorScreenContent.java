/*
 * Wraps the error-screen content in the app theme and builds the inner content from the same error
 * type, integers and callback on each composition. It uses the same skip test as the inner
 * content, so neither level redraws when Compose reports no change and skipping is allowed.
 */
package app.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import li.yapp.sdk.core.presentation.extension.FragmentErrorViewErrorType;
import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ThemedErrorScreenContent extends Lambda implements Function2 {
    public final FragmentErrorViewErrorType errorType;
    public final int first;
    public final int second;
    public final Function0<Unit> onAction;

    public ThemedErrorScreenContent(FragmentErrorViewErrorType fragmentErrorViewErrorType, int first, int second, Function0<Unit> onAction) {
        super(2);
        this.errorType = fragmentErrorViewErrorType;
        this.first = first;
        this.second = second;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When this outer test skips, the inner screen is not reached at all.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FragmentErrorViewErrorType fragmentErrorViewErrorType = this.errorType;
            int first = this.first;
            int second = this.second;
            // A new ErrorScreenContent is built on each pass and wrapped with composableLambda
            // before the theme receives it as its content.
            YappliThemeKt.YappliTheme(null, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1494203987, true, new ErrorScreenContent(fragmentErrorViewErrorType, first, second, this.onAction)), composer, 48, 1);
        }
        return Unit.INSTANCE;
    }
}
