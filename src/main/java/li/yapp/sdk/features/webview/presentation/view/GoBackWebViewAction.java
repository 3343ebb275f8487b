/*
 * Action that asks the tab fragment's detail fragment to take its web view back one page; it does
 * nothing while no detail fragment is set.
 */
package li.yapp.sdk.features.webview.presentation.view;

import hl.o_2;

public final class GoBackWebViewAction extends vl.m_2 implements ul.a_2 {

    public final TabWebViewFragment fragment;

    public GoBackWebViewAction(TabWebViewFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        YLCustomDetailFragment detailFragment = fragment.detailFragment;
        if (detailFragment != null) {
            detailFragment.goBackWebView();
        }
        return o_2.a;
    }
}
