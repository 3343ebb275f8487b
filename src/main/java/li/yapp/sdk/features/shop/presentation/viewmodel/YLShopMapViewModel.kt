/*
 * Holds the state of a shop map screen: the list of shop cells, the selected index, the initial
 * camera bounds, zoom values, view visibilities and colours, mostly as LiveData. setCells is the
 * entry point; it computes camera bounds around the first shop and its nearest neighbours, then
 * publishes the cells as sorted by the use case. The getters, clearAllMarker and setFavorite all
 * read that published list, so they see nothing until setCells has run with a non-empty list.
 * Factory builds the view model with its use case.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import android.graphics.Color
import android.location.Location
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlin.math.abs
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.domain.usecase.YLShopMapUseCase

class YLShopMapViewModel(
    private val useCase: YLShopMapUseCase
) : ViewModel() {


    var signature = ""


    /** 店舗一覧を管理するリスト */
    val cells = MutableLiveData<List<YLShopDetailData>>()


    /** 選択されている店舗のindex */
    var currentIndex = 0


    /** 初期状態のカメラのbounds */
    var initialBounds: LatLngBounds? = null
    val defaultZoomLevel       = 13f
    var zoomLevel              = 13f


    var mapVisibility          = MutableLiveData<Int>().apply { value = View.INVISIBLE }
    var emptyMessageVisibility = MutableLiveData<Int>().apply { value = View.GONE }
    var shopListVisibility     = MutableLiveData<Int>().apply { value = View.VISIBLE }
    val fakeViewBackgroundColor= MutableLiveData<Int>()

    var designConfig = DesignConfig()


    /** デザインを管理するためのデータクラス */
    data class DesignConfig(
        val contentBackgroundColor: MutableLiveData<Int> = MutableLiveData()
    )

    /** アプリのデザイン設定から designConfig の背景色を設定する */
    fun setDesignConfig(applicationDesignConfig: Map<String, String>) {
        // Only applied when the key is present; Color.parseColor throws IllegalArgumentException
        // for a string it cannot parse.
        applicationDesignConfig["tableview-background-color"]?.let {
            designConfig.contentBackgroundColor.value = Color.parseColor(it)
        }
    }

    /** 店舗一覧の表示非表示切り替え */
    fun setShopListVisibility(isShow: Boolean) {
        shopListVisibility.value = if (isShow) View.VISIBLE else View.GONE
    }

    /** 保持する店舗全てのマーカーを除去する */
    fun clearAllMarker() {
        cells.value?.forEach { it.marker?.remove() }
    }

    /** 指定位置のCellDataを返却する */
    fun getCell(position: Int): YLShopDetailData? = cells.value?.get(position)

    /** 現在選択位置のCellDataを返却する */
    fun getCurrentCell(): YLShopDetailData? = cells.value?.get(currentIndex)

    /** 店舗idと一致したcellDataのindexを返却する、無い場合は-1を返却する */
    fun getIndex(id: String): Int {
        // Linear scan where the first match wins, so with duplicate ids the lowest index is
        // returned.
        cells.value?.forEachIndexed { index, data ->
            if (data.id == id) return index
        }
        return -1
    }

    /**
     * 地図に表示する店舗リストの生成
     * @param cells 地図に登録する店舗データ
     * @param selectionIndex 地図上をフォーカスする店舗データ
     */
    fun setCells(cells: List<YLShopCell>, selectionIndex: Int = 0) {
        initialBounds = null


        var newCells = cells
        // An empty list returns here, after initialBounds has already been cleared, leaving cells
        // and currentIndex unchanged.
        if (newCells.isEmpty()) return
        val firstLatLng = cells[0].latLng
        // 最初の店舗を中心に、近い店舗(最大4件)が収まる範囲を求める
        val allLatLng = cells.drop(1).mapNotNull { it.latLng }
        // Bounds are only built when the first shop has a position and other shops have positions;
        // otherwise initialBounds stays null.
        if (firstLatLng != null && allLatLng.isNotEmpty()) {
            // Other shops are sorted by distance from the first one, up to four nearest are kept,
            // and all of this uses the input order, not the order the use case produces.
            val points = allLatLng.sortedBy {
                val results = kotlin.FloatArray(1)
                Location.distanceBetween(firstLatLng.latitude, firstLatLng.longitude, it.latitude, it.longitude, results)
                val distanceInMeters = results[0]
                distanceInMeters
            }.take(Integer.min(4, cells.size - 1))

            // The farthest latitude and longitude offsets are mirrored through the first shop:
            // with the first at latitude 35.00 and nearest points at 35.02 and 34.99, southPoint
            // is 35.02 and northPoint 34.98.
            val southPoint = points.maxByOrNull { abs(it.latitude - firstLatLng.latitude) }?.latitude ?: points[0].latitude
            val westPoint = points.maxByOrNull { abs(it.longitude - firstLatLng.longitude) }?.longitude ?: points[0].longitude
            val northPoint = firstLatLng.latitude - (southPoint - firstLatLng.latitude)
            val eastPoint = firstLatLng.longitude - (westPoint - firstLatLng.longitude)

            // Each corner takes the smaller or larger of a mirrored pair, so the example gives
            // latitudes 34.98 to 35.02, centred on the first shop.
            initialBounds = LatLngBounds(
                LatLng(if (southPoint < firstLatLng.latitude) southPoint else northPoint, if (westPoint < firstLatLng.longitude) westPoint else eastPoint),
                LatLng(if (northPoint < southPoint) southPoint else northPoint, if (eastPoint < westPoint) westPoint else eastPoint),
            )

        }

        // The background colour comes from the first input cell, before sorting.
        fakeViewBackgroundColor.value = newCells[0].designConfig.detailBackgroundColor

        // The index is applied to the sorted list published on the next line.
        currentIndex = selectionIndex
        this.cells.value = useCase.sortCells(newCells)
    }


    /**
     * 店舗のお気に入り登録状態を変更する
     */
    fun setFavorite(favoriteId: String, isFavorite: Boolean) {
        // Only the first cell with this id changes; an unknown id does nothing.
        cells.value?.find { it.id == favoriteId }
            ?.setFavorite(isFavorite)
    }


    class Factory(
        private val useCase: YLShopMapUseCase
    ) : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Always returns this view model whatever class is requested, through an unchecked
            // cast.
            return YLShopMapViewModel(useCase) as T
        }

        companion object
    }

    companion object {
    }
}
