package li.yapp.sdk.features.shop.presentation.view.customview

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.LinearLayout
import com.google.android.gms.maps.model.LatLng
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel

/**
 * One shop's detail as a card on the shop map. Its route button opens directions to the shop in a
 * map app; a tap on the card or its favourite button is told to [callBack].
 */
@SuppressLint("ViewConstructor")
class YLShopDetailCard(
    context: Context,
    @JvmField val viewModel: YLShopDetailCardViewModel,
    @JvmField var shop: YLShopDetailData,
) : LinearLayout(context) {

    /** What the card's taps are told to. */
    interface CallBack {
        fun onCardClick()
        fun favoriteClick(shopId: String, isFavorite: Boolean, category: String?, label: String?)
    }

    @JvmField
    var callBack: CallBack? = null

    /** Opens a map app at [latLng]; does nothing when no app can show it. */
    fun clickRouteButton(latLng: LatLng) {
        val uri = Uri.parse("geo:${latLng.latitude},${latLng.longitude}?q=${latLng.latitude},${latLng.longitude}")
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            // No map app on the device.
        }
    }
}
