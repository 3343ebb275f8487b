/*
 * Keeps the category list handed to parse; until parse runs it holds an empty list, and only parse
 * can replace it.
 */
package li.yapp.sdk.model.gson

import android.content.Context

/**
 * Base of the settings read out of a feed's categories; subclasses read their own keys after
 * calling super.parse, which keeps the list parsed.
 */
open class YLBaseParsedCategory {
    var categories: YLCategoryList = YLCategoryList()
        private set

    open fun parse(context: Context, categories: YLCategoryList) {
        this.categories = categories
    }
}
