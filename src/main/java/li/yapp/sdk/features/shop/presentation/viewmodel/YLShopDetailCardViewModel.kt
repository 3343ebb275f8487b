/*
 * Holds the observable state of a shop detail card. setCell copies a YLShopDetailData into
 * LiveData text fields and into plain fields for the favorite flag, tags, coordinates and
 * analytics. The color set is built only on the first call. Only when setCell is called with
 * isDetailData true does it also store images, cells and the analytics screen and pass them to the
 * callback's render. clickRouteButton sends the stored coordinates to the same callback, so
 * setCell must run first for it to have any effect.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import android.location.Location
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.google.android.gms.maps.model.LatLng

import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAnalyticsScreen
import li.yapp.sdk.model.gson.YLLink

class YLShopDetailCardViewModel {
    companion object

    /**
     * Implemented by the owner of the card. It receives route-button clicks and the image and
     * entry lists to draw.
     */
    interface CallBack {
        fun clickRouteButton(latLng: LatLng)
        fun render(images: List<YLLink>, cells: List<YLShopJSON.Entry>)
    }

    /**
     * While this is null, route clicks and render requests are dropped without error.
     */
    var callBack:CallBack? = null
    var latLng: LatLng? = null
    var analyticsEvent: YLAnalyticsEvent? = null
    var analyticsScreen: YLAnalyticsScreen? = null

    // -- Location --
    var location: Location? = null

    var isFavorite:Boolean = false

    // -- shop name --
    var shopName: MutableLiveData<String> = MutableLiveData()

    // -- shop summary --
    var shopSummary: MutableLiveData<String> = MutableLiveData()

    // -- shop address --
    var shopAddress: MutableLiveData<String> = MutableLiveData()

    // -- shop description --
    var shopDescription: MutableLiveData<String> = MutableLiveData()

    // -- shop distance --
    var shopDistance: MutableLiveData<String> = MutableLiveData()

    // -- button container visibility --
    var buttonContainerVisibility: MutableLiveData<Int> = MutableLiveData<Int>().apply {
        value = View.GONE
    }

    /**
     * Does nothing until setCell has stored a non-null latLng.
     */
    fun clickRouteButton() {
        latLng?.let {
            callBack?.clickRouteButton(it)
        }
    }

    // -- shop image list --
    var images: List<YLLink> = ArrayList()

    // -- image list visibility --
    var imageListVisibility: MutableLiveData<Int> = MutableLiveData<Int>().apply {
        value = View.GONE
    }

    // -- cell list --
    var cells: List<YLShopJSON.Entry> = ArrayList()

    // -- detail visibility --
    var detailVisibility: MutableLiveData<Int> = MutableLiveData<Int>().apply {
        value = View.GONE
    }

    // -- progress visibility --
    var progressVisibility: MutableLiveData<Int> = MutableLiveData<Int>().apply {
        value = View.VISIBLE
    }

    // -- shop tag --
    var tags: List<YLShopCell.YLShopTag> = ArrayList()

    // -- showFavorite --
    var showFavorite: MutableLiveData<Int> = MutableLiveData<Int>().apply {
        value = View.GONE
    }

    var shopId: String = ""



    /**
     * Pass isDetailData as true only for full detail data. Otherwise the list parts (images,
     * cells, analyticsScreen) keep their earlier values and render is not called.
     */
    fun setCell(data: YLShopDetailData, isDetailData: Boolean = false) {
        data.toString()
        // Distance text is rebuilt only when the shop id changes, so repeat calls for the same
        // shop keep the old text. For example, "1.2km" becomes "(1.2km)", and a null or empty
        // string becomes "".
        if (shopId != data.id) {
            // -- shop distance --
            shopDistance.value = if (data.locationDistance?.distanceString.isNullOrEmpty()) "" else "(${data.locationDistance?.distanceString})"
        }

        // Only the first call builds the colors. Data passed later with other colors does not
        // replace them. The detail* colors from the data are mapped onto the plain names below.
        if (designConfig.value == null) {
            designConfig.value = DesignConfig().apply{
                data.designConfig.let {
                    contentBackgroundColor.value = it.contentBackgroundColor
                    backgroundColor.value = it.detailBackgroundColor
                    shopNameColor.value = it.detailNameColor
                    shopAddressColor.value = it.detailAddressColor
                    shopDescriptionColor.value = it.detailDescriptionColor
                    shopDistanceColor.value = it.detailDistanceColor
                    buttonColor.value = it.detailButtonColor
                    buttonImageColor.value = it.detailButtonImageColor
                    buttonTextColor.value = it.detailButtonTextColor
                    slideBarColor.value = it.detailSlideBarColor
                }
            }
        }

        // Set after the distance check, so that check compares against the previous shop's id.
        shopId = data.id

        // -- set shopName --
        shopName.value = data.name

        // -- set summary --
        shopSummary.value = data.summary

        // -- set shopAddress --
        shopAddress.value = data.address

        // -- set description --
        shopDescription.value = data.description

        // -- show favorite --
        showFavorite.value = if(data.showFavorite) View.VISIBLE else View.GONE

        // -- is favorite --
        this.isFavorite = data.isFavorite

        this.tags = data.tags

        this.latLng = data.latLng

        // A null event keeps the earlier one instead of clearing it.
        data.analyticsEvent?.let {
            analyticsEvent = it
        }
        // Summary-level data ends here.
        if (!isDetailData) {
            return
        }

        images = data.images

        cells = data.cells

        analyticsScreen = data.analyticsScreen


        // Called with the lists just stored, after every other field is already updated.
        callBack?.render(images, cells)
    }

    val designConfig: MutableLiveData<DesignConfig> = MutableLiveData()

    /**
     * Each color is held in its own LiveData so a view can observe each one separately.
     */
    class DesignConfig {
        val contentBackgroundColor:MutableLiveData<Int> = MutableLiveData()
        val backgroundColor:MutableLiveData<Int> = MutableLiveData()
        val shopNameColor:MutableLiveData<Int> = MutableLiveData()
        val shopAddressColor:MutableLiveData<Int> = MutableLiveData()
        val shopDescriptionColor:MutableLiveData<Int> = MutableLiveData()
        val shopDistanceColor:MutableLiveData<Int> = MutableLiveData()
        val buttonColor:MutableLiveData<Int> = MutableLiveData()
        val buttonImageColor:MutableLiveData<Int> = MutableLiveData()
        val buttonTextColor:MutableLiveData<Int> = MutableLiveData()
        val slideBarColor:MutableLiveData<Int> = MutableLiveData()
    }


}
