/*
 * Gson holder of one entry; strings, lists and categories default to empty, while updated and
 * content stay null when absent. authorsWithComma skips empty names, so authors "A", "", "B" give
 * "A, B".
 */
package li.yapp.sdk.model.gson

import android.content.Context
import androidx.annotation.Keep

/**
 * An Atom-style entry of the content server's JSON.
 */
@Keep
open class YLEntry {
    var id: String = ""
    var title: String = ""
    var summary: String = ""
    var updated: String? = null
    var content: YLContent? = null
    var link: List<YLLink> = emptyList()
    var category: YLCategoryList = YLCategoryList()
    var author: List<YLAuthor> = emptyList()
    var contributor: List<YLContributor> = emptyList()

    /** The authors' names joined with ", "; empty when there is none. */
    fun authorsWithComma(context: Context): String =
        author.map { it.name }.filter { it.isNotEmpty() }.joinToString(", ")
}
