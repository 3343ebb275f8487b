package li.yapp.sdk.features.auth.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The answer to a sign-in: the signed-in member's account. */
@Keep
data class AuthSignInJSON(
    @SerializedName("account")
    val account: String?,
)
