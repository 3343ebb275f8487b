package li.yapp.sdk.core.presentation.view.model

import androidx.annotation.DrawableRes
import li.yapp.sdk.model.gson.YLContent

/**
 * The icon of tab [index]: loaded from [url], or the drawable [icon] when it is not 0; tinted
 * with the tab's colour when [filterType] is COLOR, drawn as it is when ORIGINAL.
 */
data class TabIconBluePrint(
    val index: Int,
    val url: String,
    @DrawableRes val icon: Int,
    val filterType: YLContent.Filter,
)
