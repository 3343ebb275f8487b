package li.yapp.sdk.features.webview.presentation.view;

import hl.o_2;

public final class ReloadWebViewAction extends vl.m_2 implements ul.a_2 {

    public final TabWebViewFragment fragment;

    public ReloadWebViewAction(TabWebViewFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Does nothing unless a detail fragment exists.
     */
    @Override
    public final Object invoke() {
        YLCustomDetailFragment detailFragment = fragment.detailFragment;
        if (detailFragment != null) {
            detailFragment.reloadWebView();
        }
        return o_2.a;
    }
}
