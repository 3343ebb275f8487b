/*
 * Two-argument callback that calls TabWebViewFragment's WebViewTab through its access method,
 * passing the first argument and the stored changed value with its lowest bit set.
 */
package li.yapp.sdk.features.webview.presentation.view;

import hl.o_2;

import ul.p_2;

public final class WebViewTabContentLambda extends vl.m_2 implements p_2 {

    public final TabWebViewFragment fragment;
    public final int changed;

    public WebViewTabContentLambda(TabWebViewFragment fragment, int changed) {
        super(2);
        this.fragment = fragment;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // changed | 1 forces bit 0 on, so for changed = 4 the value handed on is built from 5. The
        // second argument is ignored.
        int updatedChanged = bi.f_2.n(changed | 1);
        TabWebViewFragment._access$WebViewTab(fragment, (l1.j_2) obj, updatedChanged);
        return o_2.a;
    }
}
