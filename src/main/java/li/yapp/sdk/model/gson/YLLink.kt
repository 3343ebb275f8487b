/*
 * Gson holder for a link; all four strings default to empty, and href is a plain field for Java
 * callers.
 */
package li.yapp.sdk.model.gson

import androidx.annotation.Keep

/**
 * An Atom-style link of the content server's JSON: where it points (href), what it is (rel), its
 * MIME type and the text shown for it.
 */
@Keep
open class YLLink {
    @JvmField
    var href: String = ""
    var rel: String = ""
    var type: String = ""
    var title: String = ""
}
