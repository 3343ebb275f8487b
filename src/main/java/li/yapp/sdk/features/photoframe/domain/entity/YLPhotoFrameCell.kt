/*
 * Holds one frame choice for display with an observable selection state, and passes taps on its
 * view to an optional callback.
 */
package li.yapp.sdk.features.photoframe.domain.entity

import android.view.View

import androidx.lifecycle.MutableLiveData

import li.yapp.sdk.model.gson.YLAnalyticsEvent

class YLPhotoFrameCell(
    val title: String,
    val url: String,
    val shareMessage: String,
    val analytics: YLAnalyticsEvent,
    var isSelected: MutableLiveData<Boolean> = MutableLiveData()
) {
    interface CallBack {
        fun onSelectFrame(cell: YLPhotoFrameCell, menuWidth: Int, cellWidth: Int)
    }
    var callback: CallBack? = null

    /**
     * The view's left and right edges are passed as menuWidth and cellWidth; with no callback set
     * the tap is ignored.
     */
    fun onSelectFrame(v: View) {
        callback?.onSelectFrame(this, v.left, v.right)
    }

    companion object
}
