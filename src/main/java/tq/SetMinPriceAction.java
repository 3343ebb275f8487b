package tq;

import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectSearchFragment;

/**
 * A one-argument callback that receives the entered minimum price as a String.
 */
public final class SetMinPriceAction extends vl.m_2 implements ul.l_2 {
    public final YLEcConnectSearchFragment fragment;

    public SetMinPriceAction(YLEcConnectSearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        String str = (String) value;
        vl.k_2.f(str, "minPrice");
        // true marks this as the minimum bound. SetMaxPriceAction passes false for the same
        // setter.
        fragment.getViewModel().setPriceParam(str, true);
        return hl.o_2.a;
    }
}
