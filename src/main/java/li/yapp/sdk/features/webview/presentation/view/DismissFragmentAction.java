/*
 * Dismiss action for a tab web view fragment, driven by its arguments: when a request key is
 * stored it passes a close marker under tabwebview_bundle_key along with that key, and by default
 * it then finishes the hosting activity.
 */
package li.yapp.sdk.features.webview.presentation.view;

import android.os.Bundle;

import hl.o_2;

public final class DismissFragmentAction extends vl.m_2 implements ul.a_2 {

    public final TabWebViewFragment fragment;

    public DismissFragmentAction(TabWebViewFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle bundle = fragment.getArguments();
        String requestKey = bundle != null ? bundle.getString("request_key") : null;
        Bundle args = fragment.getArguments();
        // Null arguments mean the activity is finished, but a Bundle that lacks the flag returns
        // false from getBoolean, so the activity stays open.
        boolean finishActivityOnDismiss = args != null ? args.getBoolean("finish_activity_on_dismiss") : true;

        // The close marker goes out before the activity is finished.
        if (requestKey != null) {
            c9.a_2.H(i4.e_2.a(new hl.h_2<>("tabwebview_bundle_key", "close")), fragment, requestKey);
        }
        if (finishActivityOnDismiss) {
            fragment.requireActivity().finish();
        }
        return o_2.a;
    }
}
