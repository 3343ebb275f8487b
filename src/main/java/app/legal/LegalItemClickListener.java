/*
 * Handles taps in the legal list. The last row opens the open-source licenses screen from Google
 * Play services, and any other row redirects to the adapter's entry at that position through
 * YLRedirectConfig.
 */
package app.legal;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;
import li.yapp.sdk.features.legal.data.api.YLLegalJSON;
import li.yapp.sdk.features.legal.presentation.YLLegalFragment;

public final class LegalItemClickListener implements AdapterView.OnItemClickListener {
    public final YLLegalFragment fragment;
    public final View rootView;

    public LegalItemClickListener(final YLLegalFragment yLLegalFragment, final View view) {
        this.fragment = yLLegalFragment;
        this.rootView = view;
    }

    @Override
    public void onItemClick(final AdapterView adapterView, final View view, final int position, final long id) {
        final YLLegalFragment.Companion companion = YLLegalFragment.Companion;
        final YLLegalFragment ylegalFragment = this.fragment;
        final YLLegalFragment.LegalListAdapter adapter = ylegalFragment.adapter;
        YLLegalJSON.Entry entry = null;
        // The licenses row is found by count: with 5 rows, position 4 opens licenses and positions
        // 0 to 3 redirect.
        if (position == adapter.getCount() - 1) {
            ylegalFragment.startActivity(new Intent(this.rootView.getContext(), OssLicensesMenuActivity.class));
        }
        else {
            final YLLegalFragment.LegalListAdapter currentAdapter = this.fragment.adapter;
            // If the adapter is null, entry stays null and the redirect still runs with that null
            // entry.
            if (currentAdapter != null) {
                entry = (YLLegalJSON.Entry)currentAdapter.getItem(position);
            }
            YLRedirectConfig.Companion.from(this.fragment).entry(entry).redirect();
        }
    }
}
