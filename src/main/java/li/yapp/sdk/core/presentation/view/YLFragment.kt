/*
 * Keeps a screen's title and puts it on the activity whenever the screen is resumed, or right away
 * if it already is.
 */
package li.yapp.sdk.core.presentation.view

import androidx.fragment.app.Fragment

/**
 * Base of the screens opened from the tab bar and the "more" list: it carries the title shown in
 * the navigation bar while the screen is on top.
 */
abstract class YLFragment : Fragment() {

    private var navigationTitle: String? = null

    /** Sets the title shown for this screen; null leaves the screen without one. */
    fun setNavigationTitle(title: String?) {
        navigationTitle = title
        if (isResumed) {
            activity?.title = title
        }
    }

    open fun getNavigationTitle(): String? = navigationTitle

    override fun onResume() {
        super.onResume()
        // A null title leaves the activity's current title unchanged.
        getNavigationTitle()?.let { activity?.title = it }
    }
}
