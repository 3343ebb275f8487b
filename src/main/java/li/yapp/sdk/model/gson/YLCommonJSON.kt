/*
 * Each subclass supplies signature, the string by which two responses are compared.
 */
package li.yapp.sdk.model.gson

import androidx.annotation.Keep

/**
 * A content server response that can tell whether it changed: two responses with the same
 * signature are the same content.
 */
@Keep
abstract class YLCommonJSON {
    abstract fun signature(): String
}
