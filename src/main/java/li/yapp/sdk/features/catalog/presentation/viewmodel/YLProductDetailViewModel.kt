/*
 * Holds the state of a product detail screen. reloadData fills a StateFlow list of catalog entries
 * from fragment arguments, and most view delegate and toolbar events are passed on to the Callback
 * given at construction. Focusing an entry records both the entry and a share link taken from its
 * links. The share action later reads both, so sharing does nothing until some entry has been
 * focused. The toolbar background colour is worked out from the optional colour string on each
 * read, and Factory builds the view model from the same two arguments.
 */
package li.yapp.sdk.features.catalog.presentation.viewmodel

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.domain.entity.YLProductDetailToolbarCell
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailItemDelegate
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.YLCommonEntry

internal class YLProductDetailViewModel(
    private val toolbarColor: String?,
    private val callback: Callback,
) : ViewModel(),
    YLProductDetailItemDelegate,
    YLProductDetailToolbarCell.Callback {

    /**
     * Backing flow that only reloadData writes; listItem exposes it read-only and starts empty.
     */
    private val listState: MutableStateFlow<List<CatalogDetailJSON.Entry>> = MutableStateFlow(emptyList())
    val listItem: StateFlow<List<CatalogDetailJSON.Entry>> = listState.asStateFlow()

    var entry: CatalogDetailJSON.Entry? = null
        private set
    var shareUrl: String = ""
        private set

    /**
     * True only when the list came from the list_items argument, and false when it holds the
     * single tab-bar entry.
     */
    var enablePaging : Boolean = false

    override fun productDetailItemDidLoad(urString: String, entries: MutableList<CatalogDetailJSON.Entry>) {
        callback.productDetailItemDidLoad(urString, entries)
    }

    override fun productDetailItemDidFocus(entry: CatalogDetailJSON.Entry, detailItemCount: Int) {
        this.entry = entry
        // Takes the href of the first link whose title matches either cart constant. If there are
        // no links, no match or a null href, the share URL becomes empty.
        shareUrl = entry.link?.let { links ->
            (links.find { link -> (link.title == CART_ICON_LABEL || link.title == CART_TEXT_LABEL) })?.href
        } ?: ""
        callback.productDetailItemDidFocus(entry, detailItemCount)
    }


    override fun productDetailItemDidClick(entry: CatalogDetailJSON.Entry) {
        callback.productDetailItemDidClick(entry)
    }

    fun reloadData(args: Bundle, tabbarEntry: YLCommonEntry) {
        val items: MutableList<CatalogDetailJSON.Entry>

        // A missing key gives the empty default, so an absent value and an empty value both take
        // the single-entry branch.
        val listItems = args.getString("list_items","")!!

        if (listItems.isEmpty()) {
            items = mutableListOf()
            enablePaging = false
            // Serializing the tab-bar entry and parsing it back maps its fields onto a catalog
            // entry by matching JSON names. The !! throws if parsing yields null.
            val json = YLGsonUtil.gson().toJson(tabbarEntry)
            val entry = YLGsonUtil.gson().fromJson(json, CatalogDetailJSON.Entry::class.java)!!
            items.add(entry)
        } else {
            // The TypeToken keeps the generic element type, so Gson builds Entry objects instead
            // of untyped maps.
            val listType = object : TypeToken<MutableList<CatalogDetailJSON.Entry>>() {}.type
            items = YLGsonUtil.gson().fromJson(listItems, listType)
            enablePaging = true
        }

        // Copying into a new list keeps later changes to items from reaching collectors.
        listState.value = items.toList()
    }

    /**
     * YLProductDetailItemDelegate
     */
    override fun openMail(link: YLLink, label: String) {
        callback.openMail(link, label)
    }

    override fun openTel(context: Context, link: YLLink, label: String) {
        callback.openTel(context, link, label)
    }

    override fun openWeb(link: YLLink, label: String) {
        callback.openWeb(link, label)
    }

    /**
     * YLProductDetailToolbarCell.Callback
     */
    override fun onClickInfo() {
        callback.changeInfoView()
    }

    override fun onInnerInfoClick() {
        callback.moveItemView()
    }

    override fun onModalViewClick() {
        callback.moveItemView()
    }

    override fun onClickShare() {
        // Does nothing until productDetailItemDidFocus has set an entry; the URL passed is the one
        // recorded with that entry.
        entry?.run {
            callback.openShareDialog(shareUrl, this)
        }
    }
    /**
     * 生成されるシェア用リンクを判定するためのアイコン・テキスト
     */
    companion object {
        const val CART_ICON_LABEL = "80-shopping-cart.png"
        const val CART_TEXT_LABEL = "購入する"
    }

    /**
     * Falls back to a fixed default when toolbarColor is null or empty, and parseColor throws on a
     * string it cannot read. A colour with zero alpha, such as #00FF0000, is made opaque
     * (0xFFFF0000), so the toolbar is not fully transparent.
     */
    val toolbarBackground: Int
        get() {
            var color = Color.parseColor("#111111")
            if (!toolbarColor.isNullOrEmpty()) {
                color = Color.parseColor(toolbarColor)
                if (Color.alpha(color) == 0) {
                    color = Color.argb(
                        255,
                        Color.red(color),
                        Color.green(color),
                        Color.blue(color)
                    )
                }
            }
            return color
        }

    interface Callback {
        fun changeInfoView()
        fun moveItemView()
        fun openShareDialog(shareUrl: String, entry: CatalogDetailJSON.Entry)
        fun productDetailItemDidLoad(urlString: String, entries: MutableList<CatalogDetailJSON.Entry>)
        fun productDetailItemDidFocus(entry: CatalogDetailJSON.Entry, detailItemCount: Int)
        fun productDetailItemDidClick(entry: CatalogDetailJSON.Entry)
        fun openMail(link: YLLink, label: String)
        fun openTel(context: Context, link: YLLink, label: String)
        fun openWeb(link: YLLink, label: String)
    }

    class Factory(
        private val toolbarColor: String?,
        private val callback: Callback
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns this view model for any requested class; the cast is unchecked.
            return YLProductDetailViewModel(toolbarColor, callback) as T
        }
    }
}
