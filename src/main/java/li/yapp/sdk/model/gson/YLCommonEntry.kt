/*
 * Lets a screen that expects an entry open from a bare link: the entry takes the link's title and
 * a one-element link list, other fields keep their defaults.
 */
package li.yapp.sdk.model.gson

import androidx.annotation.Keep

/**
 * The common entry of the content server's JSON. A fake entry wraps a single link, for screens
 * that are opened from a link rather than from a feed entry.
 */
@Keep
open class YLCommonEntry : YLEntry() {
    companion object {
        /** An entry whose only link is [link], with the link's title as its title. */
        @JvmStatic
        fun makeFakeEntry(link: YLLink): YLCommonEntry = YLCommonEntry().apply {
            title = link.title
            this.link = listOf(link)
        }
    }
}
