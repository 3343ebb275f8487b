package li.yapp.sdk.features.ar.data.api

import com.google.gson.annotations.SerializedName

/** The AR screen's settings: the images it looks for. */
class YLARCoreAugmentedImageJSON(
    @SerializedName("images")
    val images: List<Image>? = null,
) {
    /** An image to look for: its name, where its picture is, and its physical width in metres. */
    class Image(
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("url")
        val url: String? = null,
        @SerializedName("width")
        val width: Float? = null,
    )
}
