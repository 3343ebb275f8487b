/*
 * Shows a PR detail screen as a RecyclerView that wraps its cells in Flexbox rows, and acts as the
 * callback for YLPrDetailViewModel. Through that callback it sends analytics, hides the keyboard,
 * refreshes items, shows error snackbars and redirects. The view model is built lazily from a
 * Retrofit service, a repository and a use case, and onCreate registers this fragment as its
 * callback while onDestroy clears it. Data is reloaded on every onResume and on each favorite-save
 * event. Results come back through the cells LiveData into the adapter.
 */
package li.yapp.sdk.features.news.presentation.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.TintContextWrapper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects
import javax.inject.Inject
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.customview.YLAutoCompleteTextView
import li.yapp.sdk.databinding.FragmentBioBinding
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository
import li.yapp.sdk.features.freelayout.view.RecycledViewSingleton
import li.yapp.sdk.features.freelayout.view.YLBioAdapter
import li.yapp.sdk.features.news.data.YLPrDetailRepository
import li.yapp.sdk.features.news.domain.usecase.YLPrDetailUseCase
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrDetailViewModel
import li.yapp.sdk.model.api.YLRetrofitModule
import li.yapp.sdk.model.gson.YLLink

@AndroidEntryPoint
class YLPrDetailFragment : Hilt_YLPrDetailFragment(),
    YLPrDetailViewModel.Callback {

    companion object

    /**
     * Kept on the fragment rather than the view, so it survives view recreation and is reattached
     * in onCreateView.
     */
    private var bioAdapter: YLBioAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first access to the lazy viewModel, so it is built here; that needs the
        // injected searchBarHistoryRepository to be set already.
        viewModel?.setCallback(this)
    }

    /**
     * If the fragment has no activity at first access, lazy caches null and every later
     * viewModel?. call does nothing.
     */
    private val viewModel: YLPrDetailViewModel? by lazy {
        activity?.application?.let { app ->
            val service = YLRetrofitModule.provideYLService(app)
            val repository = YLPrDetailRepository(service, app)
            val ylPrDetailUseCase =
                YLPrDetailUseCase(app, repository, searchBarHistoryRepository)
            val factory = YLPrDetailViewModel.Factory(ylPrDetailUseCase)
            // Scoped to this fragment, so the factory runs only when no YLPrDetailViewModel exists
            // yet for it, and the same instance is returned across configuration changes.
            ViewModelProvider(
                owner = this@YLPrDetailFragment,
                factory = factory
            ).get(YLPrDetailViewModel::class.java)
        }
    }

    @Inject
    lateinit var exoPlayerInstancePool: ExoPlayerInstancePool

    @Inject
    lateinit var searchBarHistoryRepository: SearchBarHistoryRepository

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentBioBinding.inflate(inflater, container, false)
        YLCustomView.customFragmentView(this, binding.root)
        // With no context, the view is returned without an adapter or layout manager.
        context?.let {
            // Built only once; on later view creations the existing adapter, and the list it
            // holds, is reused.
            if (bioAdapter == null) {
                bioAdapter = YLBioAdapter(
                    context = it,
                    exoPlayerInstancePool = exoPlayerInstancePool
                )
            }
            // 共有のレイアウトPoolを設定
            binding.recyclerView.setRecycledViewPool(RecycledViewSingleton.getSharedRecyclerViewPool(it))

            binding.recyclerView.adapter = bioAdapter

            // layoutManager 作成
            val lm = FlexboxLayoutManager(activity).apply {
                flexDirection = FlexDirection.ROW
                // ROW with WRAP places cells left to right and starts a new line when a cell no
                // longer fits the width.
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
                // When the RecyclerView leaves the window, its children are recycled into the
                // shared pool set above.
                recycleChildrenOnDetach = true
            }
            binding.recyclerView.layoutManager = lm
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches setCallback(this) in onCreate, so the view model no longer calls back into a
        // destroyed fragment.
        viewModel?.setCallback(null)
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first resume as well, so every return to the screen fetches the data again.
        reloadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Objects.toString(savedInstanceState)
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed,
        // while bioAdapter lives on.
        viewModel?.cells?.observe(viewLifecycleOwner) { cells ->
            bioAdapter?.submitList(cells)
        }

        // Collection is suspended while the view is below STARTED and cancelled with the view's
        // lifecycle; each event triggers reloadData.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            EventSingleton.savedFavorites.events.collect(FavoriteEventCollector(this@YLPrDetailFragment))
        }
    }

    override fun sendLikeEvent(isLike: Boolean, id: String, title: String, count: String) {
        activity?.let {
            AnalyticsManager.sendEventForLike(
                activity = it,
                isLike = isLike,
                id = id,
                title = title,
                count = count
            )
        }
    }

    override fun sendScreenTrackingForPrMaster(title: String, id: String) {
        // Tracking is sent only when arguments exist and the flag is false or absent; null
        // arguments give null, and null == false is false, so nothing is sent.
        if (arguments?.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false) == false) {
            activity?.let {
                AnalyticsManager.sendScreenTrackingForPrMaster(
                    activity = it,
                    title = title,
                    id = id
                )
            }
        }
    }

    override fun sendScreenTrackingForPrMasterWithContentName(contentName: String, id: String, tabName: String) {
        if (arguments?.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false) == false) {
            activity?.let {
                AnalyticsManager.sendScreenTrackingForPrMasterWithContentName(
                    activity = it,
                    contentName = contentName,
                    id = id,
                    tabName = tabName
                )
            }
        }
    }

    override fun hideSoftwareKeyboard(searchView: View) {
        searchView.toString()
        // A TintContextWrapper is unwrapped one level so the Activity check can pass; any other
        // wrapper fails that check and the keyboard stays open.
        var context = searchView.context
        if (context is TintContextWrapper) {
            context = context.baseContext
        }
        if (context is Activity) {
            val inputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The second call, with the application window token, runs only when the first call
            // returned true.
            if (inputMethodManager.hideSoftInputFromWindow(searchView.windowToken, 0)) {
                inputMethodManager.hideSoftInputFromWindow(searchView.applicationWindowToken, 0)
            }
        }
    }

    // 履歴アイテムクリック
    override fun historyItemClick() {
        val ac = activity ?: return
        // Sending IME_ACTION_DONE to a focused YLAutoCompleteTextView runs its done handling
        // before the keyboard is hidden from that same view.
        val focusedView = ac.currentFocus
        (focusedView as? YLAutoCompleteTextView)?.onEditorAction(EditorInfo.IME_ACTION_DONE)
        focusedView?.let {
            hideSoftwareKeyboard(it)
        }
    }

    override fun reloadData() {
        // context is null when the fragment is detached, and a null tabbarEntry passes a null
        // link.
        viewModel?.reloadData(
            context = context,
            tabbarLink = tabbarLink,
            link = tabbarEntry?.link
        )
    }

    override fun notifyItemChanged(index: Int) {
        // Passing a payload means onBindViewHolder receives it in its payloads list, so the
        // adapter can update only the like text.
        bioAdapter?.notifyItemChanged(index, "update_like_cell_text")
    }

    override fun showReloadDataError() {
        showReloadDataErrorSnackbar()
    }

    override fun showNetworkWarning() {
        showNetworkWarningSnackbar(SnackbarWarningTarget.CHILD_FRAGMENT)
    }

    override fun redirect(link: YLLink) {
        YLRedirectConfig.from(this)
            .fakeEntry(link)
            .redirect()
    }
}
