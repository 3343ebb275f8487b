package li.yapp.sdk.core.presentation

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.config.FreeLayoutPopupRedirect
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment
import li.yapp.sdk.features.atom.presentation.view.AtomFragment
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment
import li.yapp.sdk.features.freelayout.YLBioFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment
import li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragment

/**
 * Which of the app's screens an application/json link of the content server opens: the link's
 * first path segment names it (Router.resolve). The one table of those names.
 */
object ScreenLinks {
    /** The feature screens, by the first path segment of their links. */
    val screens: Map<String, Class<out Fragment>> = mapOf(
        "home" to YLHomeFragment::class.java,
        "photo" to YLPhotoFragment::class.java,
        "bookshelf" to YLBookDetailFragment::class.java,
        "bio" to YLBioFragment::class.java,
        "atom" to AtomFragment::class.java,
        "coupon" to YLCouponFragment::class.java,
        "coupondetail" to YLCouponDetailFragment::class.java,
        "shop" to li.yapp.sdk.features.shop.presentation.view.YLShopFragment::class.java,
        "checkin" to li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment::class.java,
        "stampcard" to YLStampcardFragment::class.java,
    )

    /**
     * The links that run an action rather than show a screen, by their first path segment: each
     * is given the activity, the fragment the link was followed from (or null) and the link.
     */
    val redirects: Map<String, (FragmentActivity, Fragment?, Uri) -> Unit> = mapOf(
        "popup" to { activity, fragment, uri -> FreeLayoutPopupRedirect.open(activity, fragment, uri) },
        "barcode" to { activity, _, _ -> YLBarcodeReaderFragment.start(activity) },
    )
}
