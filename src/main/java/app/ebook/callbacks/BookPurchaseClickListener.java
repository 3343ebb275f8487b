/*
 * Opens a book's purchase link in whichever app handles a VIEW intent for its URL. Once the
 * activity has started, it logs a purchase analytics event labelled with the link title followed
 * by the action button text. If no app can handle the URL, the ActivityNotFoundException is caught
 * and no event is sent.
 */
package app.ebook.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import li.yapp.sdk.R;
import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment;
import li.yapp.sdk.model.gson.YLLink;


public final class BookPurchaseClickListener implements View.OnClickListener {
    public final YLLink link;
    public final YLBookDetailFragment selfRef;

    public BookPurchaseClickListener(YLBookDetailFragment selfRef, YLLink link) {
        this.selfRef = selfRef;
        this.link = link;
    }

    @Override
    public final void onClick(View view) {
        YLBookDetailFragment fragment = this.selfRef;
        YLLink link = this.link;
        YLBookDetailFragment.Companion companion = YLBookDetailFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        String string = fragment.getString(R.string.analytics_action_button);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        Uri parse = Uri.parse(link.href);
        try {
            // Analytics sits inside the try and after startActivity, so a launch that throws sends
            // no event.
            fragment.startActivity(new Intent("android.intent.action.VIEW", parse));
            String navigationTitle = fragment.getNavigationTitle();
            if (navigationTitle == null) {
                // A missing navigation title is logged as an empty string.
                navigationTitle = "";
            }
            // Same label rule as the read button: the title and button text are joined with no
            // separator.
            String label = link.getTitle() + string;
            String title = link.getTitle();
            FragmentActivity requireActivity = fragment.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            AnalyticsManager.sendEventForBookDetailPurchase(requireActivity, navigationTitle, label, title);
        } catch (ActivityNotFoundException exception) {
            exception.getMessage();
        }
    }
}
