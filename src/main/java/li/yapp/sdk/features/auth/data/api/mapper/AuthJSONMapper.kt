package li.yapp.sdk.features.auth.data.api.mapper

import li.yapp.sdk.features.auth.data.api.AuthSignInJSON
import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Maps the authentication API's JSON to domain values.
 */
@Singleton
class AuthJSONMapper @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /** The account of a sign-in answer; an answer without one is a refused sign-in. */
    fun toAccount(json: AuthSignInJSON): String =
        json.account?.takeIf { it.isNotEmpty() } ?: throw IllegalStateException("no account")
}
