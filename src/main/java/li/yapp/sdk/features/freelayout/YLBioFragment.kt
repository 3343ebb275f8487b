/*
 * Shows a free-layout page as a wrapping grid of cells and serves as the CallBack through which
 * YLBioViewModel asks for redirects, dialogs, snackbars, analytics and keyboard hiding. The view
 * model is built on first use in onCreate from the injected fields. While the view exists, the
 * view model's cells feed the adapter and its brightness drives the window. Each resume reloads
 * the page and applies its brightness again, and each pause gives the device's brightness back.
 */
package li.yapp.sdk.features.freelayout

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.TintContextWrapper
import androidx.lifecycle.ViewModelProvider
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.customview.YLAutoCompleteTextView
import li.yapp.sdk.databinding.FragmentBioBinding
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository
import li.yapp.sdk.features.freelayout.view.RecycledViewSingleton
import li.yapp.sdk.features.freelayout.view.YLBioAdapter
import li.yapp.sdk.model.api.YLRetrofitModule
import li.yapp.sdk.model.gson.YLLink

/**
 * The free-layout (bio) screen.
 */
@AndroidEntryPoint
class YLBioFragment : Hilt_YLBioFragment(), YLBioViewModel.CallBack {

    @Inject
    lateinit var searchBarHistoryRepository: SearchBarHistoryRepository

    @Inject
    lateinit var exoPlayerInstancePool: ExoPlayerInstancePool

    @Inject
    lateinit var activationManager: ActivationManager

    /**
     * Kept in the fragment, not in the view, so a new view reuses the same adapter and its list.
     */
    private var bioAdapter: YLBioAdapter? = null

    /** Built once injected, with the tab's link to load; it calls this screen back. */
    private val viewModel: YLBioViewModel by lazy {
        // The lazy body reads injected fields, so it must first run after onAttach's injection;
        // onCreate is its first use.
        val app = requireActivity().application
        val repository = YLBioRepository(YLBioRemoteDataSource(YLRetrofitModule.provideYLService(app)))
        val useCase = YLBioUseCase(app, repository, searchBarHistoryRepository)
        // ViewModelProvider calls the factory only when no view model is stored for this fragment,
        // so the repository and use case built here are used once.
        ViewModelProvider(this, YLBioViewModel.Factory(app, useCase, activationManager))
            .get(YLBioViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model can outlive the fragment across configuration changes, so the callback
        // and the tab link are set again for each new fragment.
        viewModel.callBack = this
        viewModel.tabbarLink = tabbarLink
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBioBinding.inflate(inflater, container, false)
        YLCustomView.customFragmentView(this, binding.root)
        val context = requireContext()
        val adapter = bioAdapter ?: YLBioAdapter(context, exoPlayerInstancePool).also { bioAdapter = it }
        // Uses the pool that RecycledViewSingleton gives for this context instead of the list's
        // own pool.
        binding.recyclerView.setRecycledViewPool(RecycledViewSingleton.getSharedRecyclerViewPool(context))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = FlexboxLayoutManager(activity).apply {
            // Cells are laid out in rows from the start edge, wrapping onto a new line when a row
            // is full.
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
            // Hands the children back to the pool when the list is detached, so the pool can reuse
            // them.
            recycleChildrenOnDetach = true
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner, so the observers end with the view and not with the
        // fragment.
        viewModel.cells.observe(viewLifecycleOwner) { cells -> bioAdapter?.submitList(cells) }
        viewModel.brightness.observe(viewLifecycleOwner) { applyBrightness(it) }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
        // onPause reset the window to the device's brightness, and the observer does not deliver a
        // value it has already delivered, so the page's brightness is applied again here.
        viewModel.brightness.value?.let { applyBrightness(it) }
        // The page is reloaded on every resume, not only the first.
        reloadData()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
        // Leaving the screen gives the device's own brightness back.
        applyBrightness(-1)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model can outlive this fragment, so its callback is dropped to stop calls into
        // a destroyed fragment.
        viewModel.callBack = null
    }

    /** The page's brightness (0 to 100) on the screen while it is shown; -1 gives the device's own back. */
    private fun applyBrightness(brightness: Int) {
        val window = activity?.window ?: return
        // The attributes are assigned back, because changes to the returned object take effect
        // only through the window's setter.
        window.attributes = window.attributes.apply {
            // 40 gives 0.4f; any negative value gives BRIGHTNESS_OVERRIDE_NONE, the device's own
            // brightness.
            screenBrightness = if (brightness < 0) {
                WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
            } else {
                brightness / 100f
            }
        }
    }

    override fun reloadData() {
        viewModel.reloadData()
    }

    override fun redirect(link: YLLink) {
        YLRedirectConfig.from(this).fakeEntry(link).redirect()
    }

    override fun showLoadingDialog() {
        showProgressDialog()
    }

    override fun hideLoadingDialog() {
        hideProgressDialog()
    }

    override fun showErrorSnackbar(message: String) {
        // Before the view exists, or after it is gone, there is nowhere to show the snackbar, so
        // the message is dropped.
        val view = view ?: return
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }

    override fun showNetworkWarning() {
        showNetworkWarningSnackbar(SnackbarWarningTarget.CHILD_FRAGMENT)
    }

    override fun sendScreen(title: String, id: String) {
        if (isScrollMenuChild()) return
        activity?.let { AnalyticsManager.sendScreenTrackingForBio(it, title, id) }
    }

    override fun hideSoftwareKeyboard(searchView: View) {
        var context: Context = searchView.context
        // A view's context can be a TintContextWrapper around the activity; one layer is
        // unwrapped, and with no activity underneath, the keyboard is left as it is.
        if (context is TintContextWrapper) {
            context = context.baseContext
        }
        if (context is Activity) {
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(searchView.windowToken, 0)
        }
    }

    /** A term chosen from the history is searched, as the keyboard's done key would. */
    override fun historyItemClick() {
        // The history choice runs the same editor action as the done key on the focused search
        // field; with another view focused only the keyboard is hidden, and with nothing focused
        // nothing happens.
        val focusedView = activity?.currentFocus
        (focusedView as? YLAutoCompleteTextView)?.onEditorAction(EditorInfo.IME_ACTION_DONE)
        focusedView?.let { hideSoftwareKeyboard(it) }
    }
}
