/*
 * E is the entry class each feed subclass picks; lists default to empty, title and updated to
 * null.
 */
package li.yapp.sdk.model.gson

import androidx.annotation.Keep

/**
 * An Atom-style feed of the content server's JSON: its id, title, update time, settings
 * (categories), links and entries.
 */
@Keep
open class YLFeed<E> {
    var id: String = ""
    var title: String? = null
    var updated: String? = null
    var category: YLCategoryList = YLCategoryList()
    var link: List<YLLink> = emptyList()
    var entry: List<E> = emptyList()
}
