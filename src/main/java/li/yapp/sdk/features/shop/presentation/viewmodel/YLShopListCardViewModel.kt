/*
 * Holds the observable state of a shop card shown in a list. setCell copies a YLShopDetailData
 * into LiveData text fields and plain fields, and builds the color set on the first call only.
 * Unlike the detail card, it has no callback, does not store images or cells, and replaces
 * analyticsEvent on every call. Card elevation starts at zero.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import android.location.Location
import android.view.View

import androidx.lifecycle.MutableLiveData

import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLLink

class YLShopListCardViewModel(
    private val applicationConfig: Map<String, String>
) {
    companion object
    var analyticsEvent: YLAnalyticsEvent? = null
    var isFavorite:Boolean = false

    // -- Location --
    var location: Location? = null
    var shopName: MutableLiveData<String> = MutableLiveData()
    /**
     * Private, so its value is set by setCell but cannot be read from outside the class.
     */
    private val shopSummary: MutableLiveData<String> = MutableLiveData()
    var shopAddress: MutableLiveData<String> = MutableLiveData()
    var shopDescription: MutableLiveData<String> = MutableLiveData()
    var shopDistance: MutableLiveData<String> = MutableLiveData()

    // -- shop tag --
    var tags: List<YLShopCell.YLShopTag> = ArrayList()

    // -- showFavorite --
    var showFavorite: MutableLiveData<Int> = MutableLiveData<Int>().apply {
        value = View.GONE
    }

    // -- shop image list --
    var images: List<YLLink> = ArrayList()

    var cardElevation = MutableLiveData<Float>()
    /**
     * Gives cardElevation an initial value of 0, so observers receive a value before anything else
     * changes it.
     */
    init {
        cardElevation.value = 0f
    }


    var shopId: String = ""


    fun setCell(data: YLShopDetailData) {
        data.toString()
        // Distance text is rebuilt only when the shop id differs from the previous call. For
        // example, "500m" becomes "(500m)", and a null or empty string becomes "".
        if (shopId != data.id) {
            // -- shop distance --
            shopDistance.value = if (data.locationDistance?.distanceString.isNullOrEmpty()) "" else "(${data.locationDistance?.distanceString})"
        }

        // Only the first call fills the colors. Later calls leave the existing DesignConfig in
        // place.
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

        // Set after the distance check, so that check sees the previous id.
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

        data.latLng

        // Replaced on every call, even with null. The detail card keeps its old event in that
        // case.
        analyticsEvent = data.analyticsEvent


    }

    val designConfig: MutableLiveData<DesignConfig> = MutableLiveData()

    /**
     * Each color is its own LiveData, so views can observe each one separately.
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
