package li.yapp.sdk.core.presentation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import com.google.gson.Gson
import li.yapp.sdk.R
import javax.inject.Inject
import javax.inject.Singleton

/**
 * App-wide navigation helper, shared by the application component.
 */
@Singleton
class Router @Inject constructor(
    private val gson: Gson,
) {

    /** How a redirect ended. */
    sealed class RedirectResult {
        /** The destination was opened. */
        object Success : RedirectResult()

        /** Nothing here opens this destination; the caller may show it itself. */
        object Unsupported : RedirectResult()

        /** Opening the destination failed; [errorMessage] says why. */
        class Error(val errorMessage: ErrorMessage) : RedirectResult()
    }

    /** A message for the user, read in the caller's context. */
    class ErrorMessage(@StringRes private val resId: Int) {
        fun get(context: Context): String = context.getString(resId)
    }

    /**
     * Opens [uri] from [activity] with a view intent, typed with [mimeType] when one is given.
     * An empty uri is Unsupported; a uri that no installed app opens is an Error. [rel] is the
     * link relation the content server gave the link; a view intent does not use it.
     */
    fun redirect(
        activity: Activity,
        uri: Uri,
        mimeType: String? = null,
        rel: String? = null,
    ): RedirectResult {
        if (uri == Uri.EMPTY || uri.toString().isEmpty()) return RedirectResult.Unsupported
        val intent = Intent(Intent.ACTION_VIEW).apply {
            if (mimeType.isNullOrEmpty()) setData(uri) else setDataAndType(uri, mimeType)
        }
        return try {
            activity.startActivity(intent)
            RedirectResult.Success
        } catch (e: ActivityNotFoundException) {
            RedirectResult.Error(ErrorMessage(R.string.router_message_unsupported_link))
        }
    }
}
