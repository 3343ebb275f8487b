package app.click.listeners

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.media3.ui.c_2
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.core.presentation.extension.getActivity
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity
import li.yapp.sdk.features.ecconnect.presentation.view.dialog.YLEcConnectImagePagerDialog
import li.yapp.sdk.features.form2.presentation.view.item.input.InputShopSelectComponentItem
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData
import li.yapp.sdk.features.shop.presentation.view.YLCheckinDialog
import li.yapp.sdk.features.shop.presentation.view.YLShopListDialog
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment

class MultiActionClickListener(
    private val action: Int,
    private val target: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val holder = target as c_2.i_2
                val outer = holder.`this$0$`
                if (outer.I0 == null || !outer.I0!!.Q(29)) {
                    return
                }
                outer.I0!!.q(
                    outer.I0!!.a0().a().b(
                        3
                    ).e().a()
                )
                outer.n.dismiss()
            }
            1 -> {
                val item = target as NavigationItem
                val link = item.entry.link.firstOrNull()
                if (link != null && YLAPIUtil.isWebViewLink(view.context, link.href)) {
                    val fragment = TabWebViewFragment.newInstance(link.href)
                    view.context.getActivity()?.let {
                        FullScreenFragmentActivity.start(
                            it,
                            fragment,
                            FullScreenFragmentActivity.TransitionAnimation.Slide()
                        )
                    }
                    return
                }
                YLRedirectConfig
                    .from(view.context)
                    .entry(item.entry)
                    .putBundle("NO_NAVIGATION_BAR", "1")
                    .activityClass(YLFragmentBaseActivity::class.java)
                    .redirect()
            }
            2 -> {
                val activity = target as YLPdfJsReaderActivity
                activity.viewModel.loadData(activity.apiUrl)
            }
            3 -> {
                val dialog = target as YLEcConnectImagePagerDialog
                dialog.dismiss()
            }
            4 -> {
                val item = target as InputShopSelectComponentItem
                item.context.startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + item.context.packageName)
                    )
                )
            }
            5 -> {
                val fragment = target as YLPhotoAssetFragment
                if (fragment.isSelectMode) {
                    fragment.isSelectMode = false
                    fragment.applySelectMode(fragment.isSelectMode)
                }
            }
            6 -> {
                val dialog = target as YLShopListDialog
                view.toString()
                if (view.tag is CheckinShopData) {
                    val data = view.tag as CheckinShopData
                    val analyticsEvent = data.analytics
                    analyticsEvent.toString()
                    AnalyticsManager.sendEventForGPSCheckin(
                        dialog.requireActivity(),
                        analyticsEvent
                    )
                    YLCheckinDialog.show(
                        dialog.requireActivity().supportFragmentManager,
                        data.title,
                        dialog.requireActivity().getString(R.string.checkin_dialog_checkin_complete),
                        data.transitionUrl
                    )
                }
                dialog.dismiss()
            }
            else -> {
                val detailCard = target as YLShopDetailCard
                detailCard.callBack?.favoriteClick(
                    detailCard.viewModel.shopId,
                    !detailCard.viewModel.isFavorite,
                    detailCard.viewModel.analyticsEvent?.category,
                    detailCard.viewModel.analyticsEvent?.label
                )
            }
        }
    }

}
