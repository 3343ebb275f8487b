/*
 * Callbacks raised by a product detail page; the mail, tel and web callbacks carry the tapped
 * YLLink and a label.
 */
package li.yapp.sdk.features.catalog.presentation.view

import android.content.Context
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.model.gson.YLLink

/**
 * What a product detail page reports to its owner: the items loaded, the item in focus, a click on
 * an item, and a tap on one of its mail, tel or web links.
 */
interface YLProductDetailItemDelegate {
    /**
     * entries is mutable, so a receiver can edit the loaded list in place.
     */
    fun productDetailItemDidLoad(urString: String, entries: MutableList<CatalogDetailJSON.Entry>)
    fun productDetailItemDidFocus(entry: CatalogDetailJSON.Entry, detailItemCount: Int)
    fun productDetailItemDidClick(entry: CatalogDetailJSON.Entry)
    fun openMail(link: YLLink, label: String)
    /**
     * Only openTel also receives a Context, which the caller supplies.
     */
    fun openTel(context: Context, link: YLLink, label: String)
    fun openWeb(link: YLLink, label: String)
}
