package li.yapp.sdk.model.gson

import androidx.annotation.Keep

/**
 * The feed of a YLCommonJSON response.
 */
@Keep
open class YLCommonFeed<E> : YLFeed<E>()
