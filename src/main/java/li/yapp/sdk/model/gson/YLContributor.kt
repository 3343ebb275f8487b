/*
 * Holds one name, empty when absent; this class does no splitting or decoding.
 */
package li.yapp.sdk.model.gson

import androidx.annotation.Keep

/**
 * A contributor of an entry. On a web page's settings its name lists, comma-separated and
 * URL-encoded, the names of the page's form inputs whose values are kept for filling in later.
 */
@Keep
open class YLContributor {
    var name: String = ""
}
