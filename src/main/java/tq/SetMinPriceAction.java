/*
 * Callback with one argument for the minimum price text. It casts the argument to String and
 * rejects null. It then stores the text through the view model's price setter.
 */
package tq;

import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectSearchFragment;

public final class SetMinPriceAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final YLEcConnectSearchFragment fragment;

    public SetMinPriceAction(YLEcConnectSearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        String str = (String) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "minPrice");
        // Passing true selects the minimum side. The maximum-price action calls the same setter
        // with false.
        fragment.getViewModel().setPriceParam(str, true);
        return kotlin.Unit.INSTANCE;
    }
}
