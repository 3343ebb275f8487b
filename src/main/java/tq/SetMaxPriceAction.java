/*
 * Callback with one argument for the maximum price text. It casts the argument to String and
 * rejects null through the Kotlin parameter check. It then hands the text to the view model's
 * price setter.
 */
package tq;

import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectSearchFragment;

public final class SetMaxPriceAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final YLEcConnectSearchFragment fragment;

    public SetMaxPriceAction(YLEcConnectSearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        String str = (String) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "maxPrice");
        // Passing false selects the maximum side. The minimum-price action calls the same setter
        // with true.
        fragment.getViewModel().setPriceParam(str, false);
        return kotlin.Unit.INSTANCE;
    }
}
