/*
 * Gives fragments the link and entry they were opened for, parsed from JSON arguments on first
 * use, plus shared ways to report load and network failures, show a blocking spinner and reload.
 * The link is cached in currentTabbarLink and setTabbarLink overwrites it; the network warning's
 * reload button calls reloadData, which subclasses override.
 */
package li.yapp.sdk.core.presentation.view

import android.widget.ProgressBar
import android.app.Dialog
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink

/**
 * Base of the app's injected fragments; it declares no injected fields of its own.
 *
 * A screen is opened with its link and entry as JSON in the arguments ("link", "entry"); they are
 * read on first use, and the link can be replaced once the screen knows its real target.
 */
abstract class YLBaseFragment : Fragment() {

    /**
     * Null until tabbarLink is first read or setTabbarLink is called; once set it is returned as
     * is, so a missing or malformed argument yields one empty YLLink that is cached and never
     * parsed again.
     */
    private var currentTabbarLink: YLLink? = null

    /** The link this screen shows; an empty link when the arguments carry none. */
    val tabbarLink: YLLink
        get() = currentTabbarLink
            ?: (arguments?.getString(ARGS_LINK)?.let { runCatching { Gson().fromJson(it, YLLink::class.java) }.getOrNull() }
                ?: YLLink()).also { currentTabbarLink = it }

    /** The entry this screen was opened from, or null when the arguments carry none. */
    val tabbarEntry: YLCommonEntry? by lazy {
        // Parsed once by lazy and kept even when null, so arguments changed after the first read
        // are not seen; unreadable JSON gives null, not an exception.
        arguments?.getString(ARGS_ENTRY)?.let { runCatching { Gson().fromJson(it, YLCommonEntry::class.java) }.getOrNull() }
    }

    fun setTabbarLink(link: YLLink) {
        // Later reads of tabbarLink, and so getNavigationTitle, use this link instead of the
        // arguments.
        currentTabbarLink = link
    }

    /** Tells the user that the screen's data could not be loaded. Needs the view. */
    open fun showReloadDataErrorSnackbar() {
        // Without a view, before onCreateView or after onDestroyView, nothing is shown.
        val view = view ?: return
        Snackbar.make(view, R.string.reload_data_error_message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Tells the user that the network is unreachable, with a button that reloads the screen.
     * [target] says which screen shows it (this fragment as a parent or as a child); a warning of
     * this fragment that is still showing is not shown twice.
     */
    open fun showNetworkWarningSnackbar(target: SnackbarWarningTarget) {
        // NONE means the warning is not shown at all.
        if (target == SnackbarWarningTarget.NONE) return
        val view = view ?: return
        // The warning is indefinite and stays until its reload button or a dismissal; while the
        // last one is still showing or queued, no second one is made.
        if (networkWarningSnackbar?.isShownOrQueued == true) return
        networkWarningSnackbar = Snackbar.make(view, R.string.network_warning_message, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.common_text_reload) { reloadData() }
            .also { it.show() }
    }

    /**
     * The last network warning made, kept only to prevent duplicates.
     */
    private var networkWarningSnackbar: Snackbar? = null

    /** The title shown in the action bar: the link's title, or null when it has none. */
    open fun getNavigationTitle(): String? = tabbarLink.title.ifEmpty { null }

    private var progressDialog: Dialog? = null

    /** Shows a modal spinner while the screen loads; hideProgressDialog takes it away. */
    open fun showProgressDialog() {
        // Calling it again while the dialog shows, or while the fragment has no context, does
        // nothing.
        if (progressDialog?.isShowing == true) return
        val context = context ?: return
        progressDialog = Dialog(context).apply {
            setContentView(ProgressBar(context))
            // Not cancelable, so back cannot close it; only hideProgressDialog does.
            setCancelable(false)
            show()
        }
    }

    open fun hideProgressDialog() {
        // Does nothing when no dialog is held, so it may be called more than once.
        progressDialog?.dismiss()
        progressDialog = null
    }

    /** Loads the screen's data again; screens that load data override it. */
    open fun reloadData() {
    }

    /** True when this screen is the root of a tab of the tab bar (argument [ARGS_IS_TABBAR_CHILD]). */
    fun isTabBarChild(): Boolean = arguments?.getBoolean(ARGS_IS_TABBAR_CHILD, false) ?: false

    /** True when this screen was opened from the scroll menu (argument [ARGS_IS_SCROLL_MENU_CHILD]). */
    fun isScrollMenuChild(): Boolean = arguments?.getBoolean(ARGS_IS_SCROLL_MENU_CHILD, false) ?: false

    /**
     * Argument keys under which screens receive their link and entry JSON and their tab bar and
     * scroll menu flags.
     */
    companion object {
        const val ARGS_LINK = "link"
        const val ARGS_ENTRY = "entry"
        const val ARGS_IS_TABBAR_CHILD = "is_tabbar_child"
        const val ARGS_IS_SCROLL_MENU_CHILD = "BUNDLE_IS_IN_SCROLL_MENU"
    }
}
