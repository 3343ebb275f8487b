package li.yapp.sdk.core.presentation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import com.google.gson.Gson
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLLink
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
     * Opens [uri] from [activity] as [resolve] says, typed with [mimeType] when one is given.
     * An empty uri is Unsupported; a uri that no installed app opens is an Error. [rel] is the
     * link relation the content server gave the link.
     */
    fun redirect(
        activity: Activity,
        uri: Uri,
        mimeType: String? = null,
        rel: String? = null,
    ): RedirectResult = open(activity, null, YLCommonEntry.makeFakeEntry(YLLink().also {
        it.href = uri.toString()
        it.type = mimeType.orEmpty()
        it.rel = rel.orEmpty()
    }))

    /** What a link opens. */
    sealed class Destination {
        /** Nothing: the link is empty. */
        object None : Destination()

        /** Another app, with a view intent: a scheme other than http(s). */
        class View(val uri: Uri, val type: String?) : Destination()

        /** One of the app's screens, in the current tab. */
        class Screen(val fragmentClass: Class<out Fragment>) : Destination()

        /** An action of the app (ScreenLinks.redirects). */
        class Redirect(val run: (FragmentActivity, Fragment?, Uri) -> Unit) : Destination()
    }

    companion object {
        /**
         * What the link [href] of content type [type] opens: an application/json link on the
         * content server's host opens the screen or action that its first path segment names
         * (ScreenLinks); any other web link, or one that names nothing there, the web page
         * screen.
         */
        fun resolve(context: Context, href: String, type: String?): Destination {
            if (href.isEmpty()) return Destination.None
            val uri = Uri.parse(href)
            val scheme = uri.scheme?.lowercase()
            if (scheme != "http" && scheme != "https") return Destination.View(uri, type)
            if (type == TYPE_APP_CONTENT && YLAPIUtil.isWebViewLink(context, href)) {
                val name = uri.pathSegments.firstOrNull()
                ScreenLinks.redirects[name]?.let { return Destination.Redirect(it) }
                ScreenLinks.screens[name]?.let { return Destination.Screen(it) }
            }
            return Destination.Screen(YLCustomDetailFragment::class.java)
        }

        /** The screen of [entry]'s first link, with the link, the entry and [args] as its arguments; null when it has none. */
        fun screenFor(context: Context, entry: YLEntry, args: Bundle = Bundle()): Fragment? {
            val link = entry.link.firstOrNull() ?: return null
            val destination = resolve(context, link.href, link.type) as? Destination.Screen ?: return null
            return destination.fragmentClass.getDeclaredConstructor().newInstance().apply {
                arguments = Bundle(args).apply {
                    putString(YLBaseFragment.ARGS_LINK, YLGsonUtil.gson().toJson(link))
                    putString(YLBaseFragment.ARGS_ENTRY, YLGsonUtil.gson().toJson(entry))
                }
            }
        }

        /**
         * Opens [entry]'s first link from [activity] (followed in [from], when a fragment): a
         * screen is pushed onto the tab that [from] is in, else onto the activity's current tab;
         * an activity without tabs opens it in a YLFragmentBaseActivity. [args] reach the screen.
         */
        fun open(activity: Activity, from: Fragment?, entry: YLEntry, args: Bundle = Bundle()): RedirectResult {
            val link = entry.link.firstOrNull() ?: return RedirectResult.Unsupported
            return when (val destination = resolve(activity, link.href, link.type)) {
                Destination.None -> RedirectResult.Unsupported
                is Destination.View -> try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW).apply {
                        if (destination.type.isNullOrEmpty()) data = destination.uri
                        else setDataAndType(destination.uri, destination.type)
                        putExtras(args)
                    })
                    RedirectResult.Success
                } catch (e: ActivityNotFoundException) {
                    RedirectResult.Error(ErrorMessage(R.string.router_message_unsupported_link))
                }
                is Destination.Redirect -> {
                    val fragmentActivity = activity as? FragmentActivity ?: return RedirectResult.Unsupported
                    destination.run(fragmentActivity, from, Uri.parse(link.href))
                    RedirectResult.Success
                }
                is Destination.Screen -> {
                    val root = generateSequence(from) { it.parentFragment }.firstOrNull { it is YLRootFragment }
                        ?: (activity as? FragmentActivity)?.supportFragmentManager?.findFragmentById(R.id.content)
                    val screen = screenFor(activity, entry, args) ?: return RedirectResult.Unsupported
                    when {
                        root is YLRootFragment -> root.push(screen)
                        activity is FragmentActivity && activity.findViewById<android.view.View>(R.id.content) != null ->
                            activity.supportFragmentManager.commit(allowStateLoss = true) {
                                replace(R.id.content, YLRootFragment.newInstance(entry, args))
                                addToBackStack(null)
                            }
                        else -> activity.startActivity(
                            Intent(activity, YLFragmentBaseActivity::class.java)
                                .putExtra(li.yapp.sdk.core.presentation.legacy.YLRedirectConfig.EXTRA_ENTRY, YLGsonUtil.gson().toJson(entry))
                                .putExtras(args)
                        )
                    }
                    RedirectResult.Success
                }
            }
        }

        /** The content type of the app's own content on the content server. */
        const val TYPE_APP_CONTENT = "application/json"
    }
}
