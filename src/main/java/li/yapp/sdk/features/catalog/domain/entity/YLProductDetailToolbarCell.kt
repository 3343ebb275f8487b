/*
 * Forwards each toolbar tap to callback; the vertical detail screen passes its view model as that
 * callback.
 */
package li.yapp.sdk.features.catalog.domain.entity

/**
 * The toolbar of the product detail screen: its info and share buttons, and the info view over
 * the item with its modal background.
 */
class YLProductDetailToolbarCell(var callback: Callback? = null) {

    /**
     * Each forwarder does nothing while callback is null; callback is a var, so the receiver can
     * be swapped or cleared.
     */
    fun onClickInfo() {
        callback?.onClickInfo()
    }

    fun onInnerInfoClick() {
        callback?.onInnerInfoClick()
    }

    fun onModalViewClick() {
        callback?.onModalViewClick()
    }

    fun onClickShare() {
        callback?.onClickShare()
    }

    interface Callback {
        fun onClickInfo()
        fun onInnerInfoClick()
        fun onModalViewClick()
        fun onClickShare()
    }
}
