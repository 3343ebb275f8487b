/*
 * Plain Gson holder; YLCategoryList matches on scheme and reads term, and each field defaults to
 * empty.
 */
package li.yapp.sdk.model.gson

import androidx.annotation.Keep

/**
 * An Atom-style category of the content server's JSON: its scheme (the setting's key), term
 * (the value) and label.
 */
@Keep
open class YLCategory {
    var scheme: String = ""
    var term: String = ""
    var label: String = ""
}
