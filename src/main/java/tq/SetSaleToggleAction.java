/*
 * Callback with one argument that receives the list of sale toggles. It rejects null, closes the
 * fragment's keyboard, then passes the list to the view model as the sale parameter.
 */
package tq;

import java.util.List;

import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectSearchFragment;

public final class SetSaleToggleAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final YLEcConnectSearchFragment fragment;

    public SetSaleToggleAction(YLEcConnectSearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        List list = (List) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "toggles");
        // The keyboard is closed before the parameter changes. A null list has already thrown at
        // the check above, so neither step runs for it.
        fragment.getViewModel().onSoftwareKeyboardCloseRequest();
        fragment.getViewModel().setSaleParam(list);
        return kotlin.Unit.INSTANCE;
    }
}
