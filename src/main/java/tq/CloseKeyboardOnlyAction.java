package tq;

import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectSearchFragment;

/**
 * A no-argument callback whose only effect is asking the view model to close the software
 * keyboard.
 */
public final class CloseKeyboardOnlyAction extends vl.m_2 implements ul.a_2 {
    public final YLEcConnectSearchFragment fragment;

    public CloseKeyboardOnlyAction(YLEcConnectSearchFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.getViewModel().onSoftwareKeyboardCloseRequest();
        return hl.o_2.a;
    }
}
