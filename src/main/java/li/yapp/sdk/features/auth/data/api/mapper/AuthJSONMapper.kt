package li.yapp.sdk.features.auth.data.api.mapper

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
)
