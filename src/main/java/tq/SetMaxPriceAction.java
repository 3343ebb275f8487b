package tq;

import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectSearchFragment;

/**
 * A one-argument callback that receives the entered maximum price as a String.
 */
public final class SetMaxPriceAction extends vl.m_2 implements ul.l_2 {
    public final YLEcConnectSearchFragment fragment;

    public SetMaxPriceAction(YLEcConnectSearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        String str = (String) value;
        vl.k_2.f(str, "maxPrice");
        // false marks this as the maximum bound. SetMinPriceAction passes true for the same
        // setter.
        fragment.getViewModel().setPriceParam(str, false);
        return hl.o_2.a;
    }
}
