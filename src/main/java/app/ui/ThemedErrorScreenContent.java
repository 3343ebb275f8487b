package app.ui;

import hl.o_2;

import l1.j_2;

import li.yapp.sdk.core.presentation.extension.FragmentErrorViewErrorType;
import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;

import ul.a_2;

import ul.p_2;

import vl.m_2;

/**
 * Wraps the error screen in the app theme. The inner ErrorScreenContent is built again with the
 * same four values on each run.
 */
public final class ThemedErrorScreenContent extends m_2 implements p_2 {
    public final FragmentErrorViewErrorType errorType;
    public final int first;
    public final int second;
    public final a_2<o_2> onAction;

    public ThemedErrorScreenContent(FragmentErrorViewErrorType fragmentErrorViewErrorType, int first, int second, a_2<o_2> onAction) {
        super(2);
        this.errorType = fragmentErrorViewErrorType;
        this.first = first;
        this.second = second;
        this.onAction = onAction;
    }

    @Override // ul.p_2
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        // Same skip test as ErrorScreenContent: masked bits equal to 2 plus a composer that can
        // skip means nothing to redraw.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.s()) {
            composer.x();
        } else {
            FragmentErrorViewErrorType fragmentErrorViewErrorType = this.errorType;
            int first = this.first;
            int second = this.second;
            // The fixed key -1494203987 lets the composer find the same inner lambda group on each
            // run. The 48 and 1 are the changed and default masks.
            YappliThemeKt.YappliTheme(null, t1.b_2.b(composer, -1494203987, new ErrorScreenContent(fragmentErrorViewErrorType, first, second, this.onAction)), composer, 48, 1);
        }
        return o_2.a;
    }
}
