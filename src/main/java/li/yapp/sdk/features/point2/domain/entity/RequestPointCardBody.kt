package li.yapp.sdk.features.point2.domain.entity

import com.google.gson.annotations.SerializedName

/**
 * Body posted to the point card login URL: the member's encrypted credentials.
 */
data class RequestPointCardBody(
    @SerializedName("encrypted_text")
    val encryptedText: String,
)
