package li.yapp.sdk.core.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** What makes the app ask for a review: the number of launches after which it asks. */
@Keep
data class ReviewTriggerJSON(
    @SerializedName("launch_count")
    val launchCount: Int?,
)
