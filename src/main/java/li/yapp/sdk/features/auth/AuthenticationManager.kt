/*
 * Stores member sign-in state in one private SharedPreferences file: whether sign-in is required,
 * and the account and e-mail of the signed-in member. Reads that may block run on Dispatchers.IO
 * inside suspend functions. isAuthEnabled and getEmail read on the caller's thread. Every instance
 * shares the same file, so a value written through one instance is seen by the others.
 */
package li.yapp.sdk.features.auth

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps the signed-in state of the app's member authentication. The application component
 * builds a new one, bound to the application context, on every request.
 */
class AuthenticationManager @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * Fetched again on every access rather than held in a field, and always by the same file name,
     * so every instance reads the same store.
     */
    private val authPreferences
        get() = context.getSharedPreferences(AUTH_PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Whether the user may use the app: always when the app does not ask its users to sign in,
     * otherwise only when a signed-in account is stored.
     */
    suspend fun isSignedIn(): Boolean = withContext(Dispatchers.IO) {
        // When the required flag is false, or was never set, the result is true whatever the
        // account is. With the flag true, an account of "" or no account at all gives false.
        val preferences = authPreferences
        !preferences.getBoolean(KEY_AUTH_REQUIRED, false) ||
            !preferences.getString(KEY_ACCOUNT, null).isNullOrEmpty()
    }

    /** Whether the app asks its users to sign in (member authentication is on). */
    val isAuthEnabled: Boolean
        get() = authPreferences.getBoolean(KEY_AUTH_REQUIRED, false)

    /** The e-mail address of the signed-in account, or null when none is stored. */
    fun getEmail(): String? = authPreferences.getString(KEY_EMAIL, null)

    /** Stores whether the app asks its users to sign in, as its settings say. */
    fun setAuthRequired(required: Boolean) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read straight after sees the new flag.
        authPreferences.edit().putBoolean(KEY_AUTH_REQUIRED, required).apply()
    }

    /** Stores the signed-in [account] and its [email] address. */
    suspend fun signIn(account: String, email: String) = withContext(Dispatchers.IO) {
        // commit writes to disk before the coroutine resumes, so a caller that goes on to the main
        // screen finds the account already stored.
        authPreferences.edit().putString(KEY_ACCOUNT, account).putString(KEY_EMAIL, email).commit()
    }

    /** Signs the account out: forgets the stored account and e-mail address; true when they are gone. */
    suspend fun logout(): Boolean = withContext(Dispatchers.IO) {
        // The required flag is kept, so after logout isSignedIn is false only when sign-in is
        // required.
        authPreferences.edit().remove(KEY_ACCOUNT).remove(KEY_EMAIL).commit()
    }

    /**
     * These keys and the file name are where the state is kept; renaming any of them loses what
     * was stored under the old name.
     */
    private companion object {
        const val KEY_EMAIL = "email"
        const val AUTH_PREFERENCES_NAME = "li.yapp.sdk.features.auth.AuthenticationManager"
        const val KEY_AUTH_REQUIRED = "auth_required"
        const val KEY_ACCOUNT = "account"
    }
}
