package app.ui;

import hl.o_2;

import l1.j_2;

import li.yapp.sdk.core.presentation.extension.FragmentErrorViewErrorType;
import li.yapp.sdk.core.presentation.view.composable.ErrorScreenKt;

import ul.a_2;

import ul.p_2;

import vl.m_2;

/**
 * Composable lambda with two arguments, the composer and the changed flags, that draws the error
 * screen with the captured values.
 */
public final class ErrorScreenContent extends m_2 implements p_2 {
    public final FragmentErrorViewErrorType errorType;
    public final int first;
    public final int second;
    public final a_2<o_2> onAction;

    public ErrorScreenContent(FragmentErrorViewErrorType fragmentErrorViewErrorType, int first, int second, a_2<o_2> onAction) {
        super(2);
        this.errorType = fragmentErrorViewErrorType;
        this.first = first;
        this.second = second;
        this.onAction = onAction;
    }

    @Override // ul.p_2
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // When the changed bits masked with 11 equal 2 and the composer can skip, nothing has
        // changed, so the work is skipped.
        if ((intValue & 11) == 2 && composer.s()) {
            composer.x();
        } else {
            // The final 6 is the changed mask passed on to ErrorScreen, and the layout modifier is
            // a fixed value.
            ErrorScreenKt.ErrorScreen(androidx.compose.foundation.layout.h_2.c, this.errorType, this.first, this.second, this.onAction, composer, 6);
        }
        return o_2.a;
    }
}
