/*
 * Gson holder for an entry's content; src and type default to empty, and the filter key maps
 * "color" and "original" onto Filter, with COLOR kept when the key is absent.
 */
package li.yapp.sdk.model.gson

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The content of an entry: the source URL (an image, a video...) and its MIME type.
 */
@Keep
open class YLContent {
    var src: String = ""
    var type: String = ""

    /** How an icon in this content is drawn: tinted with the theme colour, or as it is. */
    @SerializedName("filter")
    var filterType: Filter = Filter.COLOR

    enum class Filter {
        @SerializedName("color")
        COLOR,

        @SerializedName("original")
        ORIGINAL,
    }
}
