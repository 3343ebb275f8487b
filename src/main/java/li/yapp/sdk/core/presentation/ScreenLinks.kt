package li.yapp.sdk.core.presentation

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import dagger.hilt.EntryPoints
import kotlinx.coroutines.launch
import li.yapp.sdk.config.FreeLayoutPopupRedirect
import li.yapp.sdk.config.InAppPurchaseRedirect
import li.yapp.sdk.config.LogoutResultHandler
import li.yapp.sdk.config.RestoreRedirect
import li.yapp.sdk.config.SubscribeRedirect
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment
import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity
import li.yapp.sdk.features.atom.presentation.view.AtomFragment
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment
import li.yapp.sdk.features.catalog.presentation.view.YLProductFragment
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment
import li.yapp.sdk.features.freelayout.YLBioFragment
import li.yapp.sdk.features.healthcare.presentation.view.HealthConnectFragment
import li.yapp.sdk.features.legal.presentation.YLLegalFragment
import li.yapp.sdk.features.news.presentation.YLPrSearchActivityResultCallback
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment
import li.yapp.sdk.features.point1.presentation.view.YLMypageFragment
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment
import li.yapp.sdk.features.video.presentation.VideoDetailScreenLauncher
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment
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
        "scrollmenu" to YLScrollMenuFragment::class.java,
        "videolist" to YLVideoFragment::class.java,
        "news" to YLPrDetailFragment::class.java,
        "book" to YLBookFragment::class.java,
        "catalog" to YLProductFragment::class.java,
        "product" to YLProductDetailVerticalFragment::class.java,
        "legal" to YLLegalFragment::class.java,
        "favorite" to YLFavoriteFragment::class.java,
        "pointcard" to YLPointCardFragment::class.java,
        "mypage" to YLMypageFragment::class.java,
        "healthcare" to HealthConnectFragment::class.java,
        "stampcard" to YLStampcardFragment::class.java,
        "ecconnect" to li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectListFragment::class.java,
        "ecconnectdetail" to li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectDetailFragment::class.java,
        // The EC Connect search, reading its parameters from its "url" query parameter.
        "ecconnectsearch" to li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectSearchFragment::class.java,
        "form" to li.yapp.sdk.features.form2.presentation.view.Form2Fragment::class.java,
    )

    /**
     * The links that run an action rather than show a screen, by their first path segment: each
     * is given the activity, the fragment the link was followed from (or null) and the link.
     */
    val redirects: Map<String, (FragmentActivity, Fragment?, Uri) -> Unit> = mapOf(
        "popup" to { activity, fragment, uri -> FreeLayoutPopupRedirect.open(activity, fragment, uri) },
        "barcode" to { activity, _, _ -> YLBarcodeReaderFragment.start(activity) },
        "photoframe" to { activity, _, uri -> YLPhotoFrameFragment.start(activity, uri) },
        "video" to { activity, _, uri ->
            VideoDetailScreenLauncher.open(activity, uri.getQueryParameter("id").orEmpty(), uri.toString())
        },
        // The news search screen, searching the site its "url" query parameter names.
        "newssearch" to { activity, _, uri ->
            EntryPoints.get(activity.application, ApplicationEntryPoint::class.java)
                .anywhereActivityResultLauncher()
                .launch(
                    YLPrSearchActivity.createIntent(activity, uri.getQueryParameter("url").orEmpty()),
                    YLPrSearchActivityResultCallback::class.java,
                )
        },
        "logout" to { activity, _, _ ->
            val authenticationManager = EntryPoints.get(activity.application, ApplicationEntryPoint::class.java).authenticationManager()
            activity.lifecycleScope.launch { LogoutResultHandler(activity)(authenticationManager.logout()) }
        },
        "purchase" to { activity, _, uri ->
            val billingManager = EntryPoints.get(activity.application, ApplicationEntryPoint::class.java).billingManager()
            activity.lifecycleScope.launch { InAppPurchaseRedirect(activity, billingManager, uri.lastPathSegment.orEmpty()).execute() }
        },
        "subscribe" to { activity, fragment, uri ->
            val billingManager = EntryPoints.get(activity.application, ApplicationEntryPoint::class.java).billingManager()
            val config = contentAfterPurchase(activity, fragment, uri)
            activity.lifecycleScope.launch { SubscribeRedirect(activity, billingManager, uri.lastPathSegment.orEmpty(), config).execute() }
        },
        "restore" to { activity, fragment, uri ->
            val billingManager = EntryPoints.get(activity.application, ApplicationEntryPoint::class.java).billingManager()
            val config = contentAfterPurchase(activity, fragment, uri)
            activity.lifecycleScope.launch { RestoreRedirect(activity, billingManager, uri.lastPathSegment.orEmpty(), config).execute() }
        },
        "ar" to { activity, _, uri -> activity.startActivity(YLARCoreActivity.createIntent(activity, uri.toString())) },
        // A book read in the PDF.js reader, whose entry's first link is the book.
        "pdfjs" to { activity, _, uri ->
            YLRedirectConfig.from(activity).fakeEntry(uri.toString(), Router.TYPE_APP_CONTENT)
                .activityClass(YLPdfJsReaderActivity::class.java).redirect()
        },
    )

    /**
     * Opens, from [fragment] (or [activity]), the content that a subscribe or restore [uri] (its
     * last path segment the product) unlocks: the app's content at its "url" parameter.
     */
    private fun contentAfterPurchase(activity: FragmentActivity, fragment: Fragment?, uri: Uri): YLRedirectConfig =
        (if (fragment != null) YLRedirectConfig.from(fragment) else YLRedirectConfig.from(activity))
            .fakeEntry(uri.getQueryParameter("url").orEmpty(), Router.TYPE_APP_CONTENT)
            .build()
}
