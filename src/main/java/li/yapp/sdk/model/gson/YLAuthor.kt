/*
 * Holds one author's name, empty when the JSON gives none.
 */
package li.yapp.sdk.model.gson

import androidx.annotation.Keep

/**
 * An author of an entry.
 */
@Keep
open class YLAuthor {
    var name: String = ""
}
