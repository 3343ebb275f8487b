/*
 * Serves two click sources, chosen by the constructor that built it. The book detail read button
 * opens the reader for one entry and then logs an analytics event. The EC connect image pager
 * reports the tapped image, the full image URL list and the index to the adapter's listener. The
 * link and selfRef fields hold a different type in each mode, and onClick casts them according to
 * kind.
 */
package app.ebook.callbacks;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import li.yapp.sdk.R;
import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;
import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON;
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment;
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectDetailFragment;
import li.yapp.sdk.model.gson.YLLink;


public final class BookDetailClickListener implements View.OnClickListener {
    // 0: book detail read button, 1: image pager image.
    public final int kind;
    /**
     * Holds a YLLink in mode 0 and the tapped ImageView in mode 1.
     */
    public final Object link;
    /**
     * Index into the fragment's entries list in mode 0, or into the adapter's image URL list in
     * mode 1.
     */
    public final int position;
    public final Object selfRef;

    public BookDetailClickListener(YLBookDetailFragment selfRef, int position, YLLink link) {
        this.kind = 0;
        this.selfRef = selfRef;
        this.position = position;
        this.link = link;
    }

    /**
     * Parameter order differs from the other constructor: the image view comes before the
     * position.
     */
    public BookDetailClickListener(YLEcConnectDetailFragment.ImagePagerAdapter selfRef, ImageView link, int position) {
        this.kind = 1;
        this.selfRef = selfRef;
        this.link = link;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                YLBookDetailFragment fragment = (YLBookDetailFragment) this.selfRef;
                YLLink link = (YLLink) this.link;
                YLBookDetailFragment.Companion companion = YLBookDetailFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                List<YLBookDetailJSON.Entry> list = fragment.entries;
                // While entries is still null, the reader is launched with a null entry rather
                // than failing; once entries is set, a position past its end throws
                // IndexOutOfBoundsException.
                YLBookDetailJSON.Entry entry = list != null ? list.get(this.position) : null;
                String string = fragment.getString(R.string.analytics_action_button);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The redirect runs before the analytics call, so the event is sent only if
                // launching the reader returns normally.
                YLRedirectConfig.Companion.from(fragment).entry(entry).activityClass(YLBookReaderActivity.class).redirect();
                String navigationTitle = fragment.getNavigationTitle();
                // A missing navigation title is logged as an empty string.
                if (navigationTitle == null) {
                    navigationTitle = "";
                }
                // The label is the link title and the button string joined with no separator; for
                // example, title "A" and string "B" give "AB".
                String label = link.getTitle() + string;
                String title = link.getTitle();
                FragmentActivity requireActivity = fragment.requireActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                AnalyticsManager.sendEventForBookDetailRead(requireActivity, navigationTitle, label, title);
                return;
            default:
                YLEcConnectDetailFragment.ImagePagerAdapter adapter = (YLEcConnectDetailFragment.ImagePagerAdapter) this.selfRef;
                ImageView imageView = (ImageView) this.link;
                int stable = YLEcConnectDetailFragment.ImagePagerAdapter.$stable;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "$view");
                ArrayList<String> images = adapter.imageUrls;
                // The listener receives the whole URL list and the index, not just the tapped URL.
                adapter.listener.onImageClick(imageView, images, this.position);
                return;
        }
    }
}
