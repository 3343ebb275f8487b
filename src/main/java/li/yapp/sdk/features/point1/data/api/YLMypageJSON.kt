/*
 * Holds the mypage settings response: a feed of entries whose category list is parsed on demand
 * into a ParsedCategory. ParsedCategory adds a blur effect style value on top of the fields the
 * base parser fills.
 */
package li.yapp.sdk.features.point1.data.api

import android.content.Context
import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLBaseParsedCategory
import li.yapp.sdk.model.gson.YLCategoryList
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

@Keep
class YLMypageJSON {
    val feed = Feed()

    @Keep
    class Entry : YLEntry()

    @Keep
    class Feed : YLFeed<Entry>() {
        @Transient
        private var parsedCategory: ParsedCategory? = null

        // Parses the category list on the first call and stores it in the transient field. Later
        // calls return that same object, so a different context passed later has no effect.
        fun getParsedCategory(context: Context): ParsedCategory {
            return parsedCategory ?: ParsedCategory().apply {
                parse(context, this@Feed.category)
            }.also {
                parsedCategory = it
            }
        }
    }

    class ParsedCategory : YLBaseParsedCategory() {
        /**
         * Stays -1 when the response has no blur effect style category.
         */
        var myPageBlurEffectStyle: Int = -1

        override fun parse(context: Context, categories: YLCategoryList) {
            super.parse(context, categories)

            // The value is read only when the category exists, and toInt throws
            // NumberFormatException if it is not numeric.
            if (categories.hasCategoryValue(context,"mypage?blur-effect-style")) {
                myPageBlurEffectStyle = categories.getCategoryValue(
                    context,"mypage?blur-effect-style"
                )!!
                    .toInt()
            }
        }
    }
}
