package li.yapp.sdk.features.auth

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Keeps the signed-in state of the app's member authentication. The application component
 * builds a new one, bound to the application context, on every request.
 */
class AuthenticationManager @Inject constructor(
    @ApplicationContext private val context: Context,
)
