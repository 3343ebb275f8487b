package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.view.interfaces.FragmentContainerFragment
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

/**
 * The root of a tab: a container (content_fragment, in this fragment's child fragment manager)
 * in which the tab's screens are stacked, for the tab bar entry it was made for: it shows that
 * entry's screen, and the screens that links followed in the tab open are pushed above it.
 */
open class YLRootFragment : YLFragment(), FragmentContainerFragment {

    /** The tab bar entry this tab opens, read from the arguments set by YLRouteitem. */
    val entry: YLTabbarJSON.Entry? by lazy { YLRouteitem.entryFrom(arguments) }

    /**
     * Whether the tab's screens may be refreshed by a swipe, as set by the scroll menu's
     * customizing (ScrollMenuCustomizeCollector); the last value is replayed to new collectors.
     */
    internal val _swipeEnabled = MutableSharedFlow<Boolean>(replay = 1)
    val swipeEnabled: SharedFlow<Boolean> = _swipeEnabled.asSharedFlow()

    /**
     * The observation of the swipe setting of the screen now in content_fragment (started by
     * RootFragmentAttachListener and RootFragmentBackStackListener, which cancel the previous one).
     */
    @JvmField
    var scrollMenuJob: Job? = null

    /**
     * A screen has come into content_fragment: swiping goes back to its default (enabled) until
     * that screen's own setting is observed.
     */
    fun attachScrollMenu(fragment: Fragment) {
        _swipeEnabled.tryEmit(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getNavigationTitle() == null) {
            arguments?.getString(YLRouteitem.ARGS_TITLE)?.let { setNavigationTitle(it) }
        }
        childFragmentManager.addFragmentOnAttachListener(RootFragmentAttachListener(this))
        childFragmentManager.addOnBackStackChangedListener(RootFragmentBackStackListener(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (childFragmentManager.findFragmentById(R.id.content_fragment) != null) return
        val args = Bundle(arguments ?: Bundle()).apply { putBoolean(YLBaseFragment.ARGS_IS_TABBAR_CHILD, true) }
        val link = entry?.link?.firstOrNull()
        val destination = link?.let { Router.resolve(view.context, it.href, it.type) }
        // A root whose link runs an action (such as the barcode reader's own screen) runs it once.
        if (link != null && destination is Router.Destination.Redirect && savedInstanceState == null) {
            destination.run(requireActivity(), this, android.net.Uri.parse(link.href))
            return
        }
        val screen = entry?.let { Router.screenFor(view.context, it, args) } ?: return
        childFragmentManager.commit(allowStateLoss = true) { replace(R.id.content_fragment, screen) }
    }

    /** Shows [fragment] above the tab's current screen; back takes it away. */
    fun push(fragment: Fragment) {
        childFragmentManager.commit(allowStateLoss = true) {
            replace(R.id.content_fragment, fragment)
            addToBackStack(null)
        }
    }

    override fun popFirstBackStack(): Boolean {
        if (childFragmentManager.backStackEntryCount == 0) return false
        childFragmentManager.popBackStack()
        return true
    }

    /** Chooses the main screen's tab [index] (reselecting it when [force]). */
    fun selectTab(index: Int, force: Boolean) {
        (activity as? YLMainActivity)?.selectTab(index, force)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FrameLayout(inflater.context).apply {
        id = R.id.content_fragment
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
    }

    companion object {
        /** A root that shows [entry]'s screen, with [args] as that screen's arguments. */
        fun newInstance(entry: YLEntry, args: Bundle = Bundle()): YLRootFragment = YLRootFragment().apply {
            arguments = Bundle(args).apply { putString(YLRouteitem.ARGS_ENTRY, Gson().toJson(entry)) }
        }
    }
}
