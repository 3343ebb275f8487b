/*
 * Callback with no arguments that holds a search fragment. Invoking it only asks the fragment's
 * view model to close the software keyboard, then returns Unit.
 */
package tq;

import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectSearchFragment;

public final class CloseKeyboardAltAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final YLEcConnectSearchFragment fragment;

    public CloseKeyboardAltAction(YLEcConnectSearchFragment fragment) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.getViewModel().onSoftwareKeyboardCloseRequest();
        return kotlin.Unit.INSTANCE;
    }
}
