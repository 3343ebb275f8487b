/*
 * Opens an entry's screen in its own activity under a close button. onCreate parses the entry from
 * the intent and puts a YLRootFragment for it into R.id.content. Back first pops that root's stack
 * of screens.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.commit
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.model.gson.YLCommonEntry

/**
 * Hosts the screen of an entry opened outside the tab bar (YLRedirectConfig with this activity
 * class, or Router.open from an activity without tabs): the entry comes as JSON under "entry",
 * and its screen is shown in a tab root (R.id.content), with the other extras as its arguments.
 * With the "NO_NAVIGATION_BAR" argument set the bar with the close button is hidden. An entry
 * without a link closes the screen at once.
 */
@AndroidEntryPoint
class YLFragmentBaseActivity : Hilt_YLFragmentBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_base)
        // The layout must have close_button; requireViewById throws otherwise.
        val closeButton = requireViewById<View>(R.id.close_button)
        closeButton.setOnClickListener(ActionClickDispatcher(0, this))
        // Only the extra's presence is checked, not its value.
        if (intent.getStringExtra(EXTRA_NO_NAVIGATION_BAR) != null) {
            supportActionBar?.hide()
            closeButton.visibility = View.GONE
        }
        val entry = intent.getStringExtra(YLRedirectConfig.EXTRA_ENTRY)?.let {
            runCatching { YLGsonUtil.gson().fromJson(it, YLCommonEntry::class.java) }.getOrNull()
        }
        val link = entry?.link?.firstOrNull()
        // A missing or unreadable entry, an entry with no links, and a link with an empty href all
        // end here.
        if (link == null || link.href.isEmpty()) {
            finish()
            return
        }
        // The entry's title wins; e.g. entry title "" and link title "News" gives "News".
        title = entry.title.ifEmpty { link.title }
        // After recreation the fragment manager restores the root, so it is added only once.
        if (savedInstanceState == null) {
            // The extras cannot be null here since the entry was read from them; the raw entry
            // JSON is dropped because newInstance stores the entry under its own key.
            val args = Bundle(intent.extras).apply { remove(YLRedirectConfig.EXTRA_ENTRY) }
            supportFragmentManager.commit { replace(R.id.content, YLRootFragment.newInstance(entry, args)) }
        }
    }

    override fun onBackPressed() {
        val root = supportFragmentManager.findFragmentById(R.id.content) as? YLRootFragment
        // Pops the tab's screens one by one; only when none is left does the default back handling
        // run.
        if (root?.popFirstBackStack() != true) super.onBackPressed()
    }

    companion object {
        /** Argument that hides the action bar when it has any value. */
        const val EXTRA_NO_NAVIGATION_BAR = "NO_NAVIGATION_BAR"
    }
}
