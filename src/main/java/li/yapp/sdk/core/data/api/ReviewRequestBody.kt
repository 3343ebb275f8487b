package li.yapp.sdk.core.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The body of a review answer: the rating given (null when the user declined to answer) and what
 * triggered the dialog.
 */
@Keep
data class ReviewRequestBody(
    @SerializedName("rating")
    val rating: Int?,
    @SerializedName("trigger")
    val trigger: String,
)
