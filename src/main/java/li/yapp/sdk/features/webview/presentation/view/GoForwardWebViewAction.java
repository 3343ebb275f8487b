/*
 * Action that moves the detail fragment's web view forward one page if the tab fragment currently
 * holds a detail fragment; otherwise invoking it has no effect.
 */
package li.yapp.sdk.features.webview.presentation.view;

import hl.o_2;

public final class GoForwardWebViewAction extends vl.m_2 implements ul.a_2 {

    public final TabWebViewFragment fragment;

    public GoForwardWebViewAction(TabWebViewFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        YLCustomDetailFragment detailFragment = fragment.detailFragment;
        if (detailFragment != null) {
            detailFragment.goForwardWebView();
        }
        return o_2.a;
    }
}
