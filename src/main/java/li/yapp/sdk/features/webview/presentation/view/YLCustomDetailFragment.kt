/*
 * Shows one page in a JavaScript-enabled web view inside a pull-to-refresh layout, and exposes the
 * page's loading and navigation state as flows. onCreateView wires up the chrome client, the PDF
 * download listener and the JavaScript bridge. onViewCreated registers Back handling and pager
 * scrolling, and starts the first load. BaseWebViewClient reports each page start and finish to
 * onPageStateChanged, which updates the progress and back/forward flows and ends the refresh
 * spinner. The view binding exists only between onCreateView and onDestroyView, so methods that
 * reach the web view do nothing outside that window.
 */
package li.yapp.sdk.features.webview.presentation.view

import android.app.Activity
import android.content.pm.PackageManager
import android.net.Uri
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.DownloadListener
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository
import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteField
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.databinding.FragmentCustomDetailBinding
import li.yapp.sdk.features.webview.data.api.YLCustomDetailJSON
import li.yapp.sdk.features.webview.presentation.customview.YLSwipeRefreshWebView
import li.yapp.sdk.features.webview.presentation.javascriptinterface.CommonJavascriptInterface
import li.yapp.sdk.features.webview.presentation.viewmodel.CustomDetailViewModel
import li.yapp.sdk.model.YLAdIDManager
import okhttp3.OkHttpClient
import li.yapp.sdk.core.util.YLNetworkUtil
import kotlin.coroutines.Continuation
import javax.inject.Inject

/**
 * Web view screen of a custom detail page; open so that other web screens can build on it.
 *
 * The screen's link comes in the arguments. A link of type [TYPE_SETTINGS_JSON] points at the
 * page's settings on the content server: they are fetched first and name the page to show. Any
 * other link is the page itself. Loading progress and whether the page can go back or forward are
 * published as flows, for the screen that holds this one (TabWebViewFragment).
 */
@AndroidEntryPoint
open class YLCustomDetailFragment : Hilt_YLCustomDetailFragment() {
    /**
     * Injected through the Hilt base class when the fragment attaches. Reading any of these
     * lateinit fields before then throws.
     */
    @Inject
    lateinit var viewModelFactory: CustomDetailViewModel.Factory

    @Inject
    lateinit var ylAdIdManager: YLAdIDManager

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var defaultManager: YLDefaultManager

    /**
     * Used only by MyDownloadListener, to fetch PDFs.
     */
    @Inject
    lateinit var okHttpClient: OkHttpClient

    /**
     * Handed to BaseWebViewClient by handleFakeCustom, through setWebViewClient.
     */
    @Inject
    lateinit var webFormAutoCompleteRepository: WebFormAutoCompleteRepository

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold on to a
     * destroyed view.
     */
    private var binding: FragmentCustomDetailBinding? = null

    /** Fetches the settings at the screen's link. */
    val viewModel: CustomDetailViewModel by viewModels {
        // Built on the first access to viewModel, from the href of the screen's link. It is scoped
        // to the fragment, so it survives when the view is recreated.
        CustomDetailViewModel.provideFactory(tabbarLink.href, viewModelFactory)
    }

    /** The page settings, once fetched. */
    var feed: YLCustomDetailJSON.Feed? = null

    /** Whether pull to refresh is allowed; [disableSwipeLayout] turns it off for good. */
    var swipeEnabled: Boolean = true

    /**
     * Null while there is no view, so any assignment made through it is skipped then.
     */
    val swipeRefreshLayout: SwipeRefreshLayout?
        get() = binding?.swipeRefreshLayout

    /** The page is reloaded each time the screen is resumed. */
    var isAutoReloading: Boolean = false

    /** Back goes back in the page's history before it leaves the screen. */
    var initialized: Boolean = false

    /** Whether a child screen (a PDF) has been added over the web view. */
    val fragmentAdded = MutableStateFlow(false)

    /**
     * The last value from onProgressChanged, from 0 to 100.
     */
    private val loadProgress = MutableStateFlow(0)
    val progressFlow: StateFlow<Int> = loadProgress

    /**
     * Starts as true so the bar shows before any progress arrives. It is written both by progress
     * updates and by page start and finish.
     */
    private val visibleProgressBar = MutableStateFlow(true)
    val visibleProgressBarFlow: StateFlow<Boolean> = visibleProgressBar

    /**
     * Written only by onPageStateChanged, so it changes only at a page's start and finish.
     */
    private val enableGoBack = MutableStateFlow(false)
    val enableGoBackFlow: StateFlow<Boolean> = enableGoBack

    private val enableGoForward = MutableStateFlow(false)
    val enableGoForwardFlow: StateFlow<Boolean> = enableGoForward

    /** Takes Back while the page can go back in its history. */
    val backPressedCallback = object : OnBackPressedCallback(false) {
        // The order matters: a child screen over the page is popped first, then the page's history
        // is used, and only after that is Back given up.
        override fun handleOnBackPressed() {
            val webView = binding?.webView
            if (childFragmentManager.backStackEntryCount > 0) {
                childFragmentManager.popBackStack()
            } else if (webView != null && webView.canGoBack()) {
                webView.goBack()
            } else {
                // Turned off before Back is dispatched again; otherwise the dispatcher would hand
                // the same Back straight back to this callback, in a loop.
                isEnabled = false
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    /**
     * Set once, by setPdfFragmentCalled; nothing shown here resets it.
     */
    private var pdfFragmentCalled = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = FragmentCustomDetailBinding.inflate(inflater, container, false)
        binding = viewBinding
        with(viewBinding.webView) {
            // JavaScript is needed for the bridge added below; DOM storage lets pages use
            // localStorage.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    loadProgress.value = newProgress
                    // The bar hides only at exactly 100: a progress of 99 keeps it visible.
                    visibleProgressBar.value = newProgress < 100
                }

                // Returning true makes this fragment responsible for answering filePathCallback
                // exactly once.
                override fun onShowFileChooser(
                    webView: WebView,
                    filePathCallback: ValueCallback<Array<Uri>>,
                    fileChooserParams: FileChooserParams,
                ): Boolean = showFileChooser(filePathCallback, fileChooserParams)
            }
            setDownloadListener(MyDownloadListener(this@YLCustomDetailFragment))
            // Bound to this web view, so the bridge's replies are posted back to it.
            addJavascriptInterface(CommonJavascriptInterface(this), CommonJavascriptInterface.NAME)
        }
        // Applies a disableSwipeLayout call that was made before the view existed.
        viewBinding.swipeRefreshLayout.isEnabled = swipeEnabled
        viewBinding.swipeRefreshLayout.setOnRefreshListener { reloadWebView() }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered against the view's lifecycle, so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        viewLifecycleOwner.lifecycleScope.setupMainActivityProgressBar(this)
        // Back is taken while a PDF is shown over the page, or while the page can go back.
        viewLifecycleOwner.lifecycleScope.launch {
            // Launched as a child coroutine, so this collection and the combine below run side by
            // side and stop together with the view.
            launch { childBackStackFlow().collect(FragmentAddedCollector(this@YLCustomDetailFragment)) }
            // initialized is read on each emission but is not itself a flow, so changing it alone
            // emits nothing. For example, added false, initialized false and canGoBack true give
            // true.
            combine(enableGoBackFlow, fragmentAdded) { canGoBack, added -> added || initialized || canGoBack }
                .collect(SwipeRefreshEnabledCollector(this@YLCustomDetailFragment))
        }
        // In a pager (a scroll menu's page), the pager stops paging while the page scrolls.
        view.post {
            val viewPager = generateSequence(view.parent) { it.parent }.firstOrNull { it is ViewPager2 } as? ViewPager2
            if (viewPager != null) {
                binding?.webView?.setOnScrollChangeListener(PagerScrollListener(viewPager, Handler(Looper.getMainLooper())))
            }
        }
        // On a first start, or when the web view has no URL, the page is loaded; otherwise the
        // page already shown is left as it is.
        if (savedInstanceState == null || binding?.webView?.url == null) {
            loadPage()
        }
    }

    /** Whether the child screens (a PDF) have a back stack, each time it changes. */
    private fun childBackStackFlow() = callbackFlow {
        // trySend does not suspend. Nothing is sent when collection starts, only on later changes
        // to the back stack.
        val listener = FragmentManager.OnBackStackChangedListener { trySend(childFragmentManager.backStackEntryCount > 0) }
        childFragmentManager.addOnBackStackChangedListener(listener)
        // Removes the listener when the collector is cancelled along with the view's scope.
        awaitClose { childFragmentManager.removeOnBackStackChangedListener(listener) }
    }

    override fun onResume() {
        super.onResume()
        // This is also true on the first resume, which follows onViewCreated, so the first load is
        // reloaded straight away.
        if (isAutoReloading) {
            reloadWebView()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideProgressDialog()
        // The web view is destroyed before the binding is dropped; after that, every
        // binding?.webView call does nothing.
        binding?.webView?.destroy()
        binding = null
    }

    /** Loads the page: through its settings when the link names them, else the link itself. */
    private fun loadPage() {
        // Without an activity or a view, no load is started.
        val hostActivity = activity ?: return
        val refreshWebView = binding?.webView ?: return
        val link = tabbarLink
        if (link.type != TYPE_SETTINGS_JSON) {
            handleFakeCustom(hostActivity, refreshWebView, link.href)
            return
        }
        // Runs in the view's scope, so it is cancelled if the view goes away first.
        viewLifecycleOwner.lifecycleScope.launch {
            loadCmsSettings(hostActivity, refreshWebView)
        }
    }

    /**
     * A link that is not a settings link (a "fake" custom detail, made from a plain URL) is shown
     * as it is. Returns whether the link was handled so.
     */
    fun handleFakeCustom(hostActivity: Activity, refreshWebView: YLSwipeRefreshWebView, href: String): Boolean {
        // Settings links and empty hrefs return false without loading anything.
        if (tabbarLink.type == TYPE_SETTINGS_JSON || href.isEmpty()) return false
        // The client is set before loading, so this load's start and finish reach
        // onPageStateChanged.
        setWebViewClient(webFormAutoCompleteRepository)
        loadUrl(hostActivity, refreshWebView, href, getExtraHeaders(hostActivity, href))
        return true
    }

    /**
     * A page asks for a file to upload: the chooser opens when the storage permission is granted
     * or not needed (Android 13 and later); otherwise the permission is asked and the page's request is cancelled
     * (PermissionResultCallback tells the user to upload again once it is granted).
     */
    private fun showFileChooser(
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams,
    ): Boolean {
        // Without an activity, false leaves the request to the web view's default handling, and
        // filePathCallback is never called.
        val hostActivity = activity ?: return false
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(hostActivity, STORAGE_PERMISSION) != PackageManager.PERMISSION_GRANTED) {
            // The page's request must still be answered, so it is cancelled with null before the
            // permission is asked for.
            filePathCallback.onReceiveValue(null)
            permissionManager.requestPermissions(arrayOf(STORAGE_PERMISSION), PermissionResultCallback(hostActivity, this))
            return true
        }
        // A still-pending earlier request is cancelled with null so its page is not left waiting;
        // at most one request is kept.
        this.filePathCallback?.onReceiveValue(null)
        this.filePathCallback = filePathCallback
        fileChooserLauncher.launch(fileChooserParams.createIntent())
        return true
    }

    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Registered in a property initializer, because registration must happen before the fragment
     * is created. parseResult gives null when the chooser is cancelled.
     */
    private val fileChooserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        filePathCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data))
        // Cleared so each callback is answered only once.
        filePathCallback = null
    }

    fun setWebViewClient(autoCompleteRepository: WebFormAutoCompleteRepository) {
        binding?.webView?.webViewClient = BaseWebViewClient(this, autoCompleteRepository)
    }

    /** Whether the web view is what the screen shows (no PDF has been opened over it). */
    fun isWebView(): Boolean = !pdfFragmentCalled

    fun loadUrl(
        hostActivity: Activity,
        refreshWebView: YLSwipeRefreshWebView,
        url: String,
        extraHeaders: Map<String, String>
    ) {
        refreshWebView.loadUrl(url, extraHeaders)
    }

    /** Headers sent with a web page's request: those kept in the preferences (YLDefaultManager.httpHeaders). */
    fun getExtraHeaders(hostActivity: Activity, url: String): Map<String, String> =
        if (url.startsWith("http")) defaultManager.httpHeaders else emptyMap()

    fun disableSwipeLayout() {
        // Remembered so that a view created later also starts with refresh turned off (see
        // onCreateView).
        swipeEnabled = false
        swipeRefreshLayout?.isEnabled = false
    }

    fun goBackWebView() {
        // Does nothing when there is no view or no history to go back to.
        binding?.webView?.takeIf { it.canGoBack() }?.goBack()
    }

    fun goForwardWebView() {
        binding?.webView?.takeIf { it.canGoForward() }?.goForward()
    }

    fun reloadWebView() {
        binding?.webView?.reload()
    }

    fun setPdfFragmentCalled() {
        pdfFragmentCalled = true
        // fragmentAdded also feeds the combine in onViewCreated.
        fragmentAdded.value = true
    }

    /**
     * Called by BaseWebViewClient at each page start (loading is true) and at each finish (loading
     * is false).
     */
    internal fun onPageStateChanged(view: WebView, loading: Boolean) {
        visibleProgressBar.value = loading
        enableGoBack.value = view.canGoBack()
        enableGoForward.value = view.canGoForward()
        if (!loading) {
            // A pull's spinner stops only when the page finishes loading, not when it starts.
            swipeRefreshLayout?.isRefreshing = false
        }
    }

    /**
     * The web view client of the web screens: it reports the page's state to the fragment, and
     * refuses pages with certificate errors.
     */
    open class BaseWebViewClient(
        @JvmField val fragment: YLCustomDetailFragment,
        @JvmField val autoCompleteRepository: WebFormAutoCompleteRepository,
    ) : WebViewClient() {

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            fragment.onPageStateChanged(view, loading = true)
        }

        /**
         * Before the page is left, the values of the form inputs that the entry's contributor
         * names are read back and saved for filling in later (FormFieldLookupRunnable).
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // Only the entry's first contributor is used.
            val contributor = fragment.tabbarEntry?.contributor?.firstOrNull()
            // view.url is still the page being left, not the request's target.
            val url = view.url
            if (contributor != null && contributor.name.isNotEmpty() && url != null) {
                // Posted so the read runs after this callback returns, on the web view's thread.
                view.post(FormFieldLookupRunnable(contributor, view, fragment, this, url))
            }
            // Returning false lets the web view load every URL itself; nothing is intercepted.
            return false
        }

        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            fragment.onPageStateChanged(view, loading = false)
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            val root = fragment.view
            if (root == null) {
                // With no view to show the message on, the page's load is refused outright.
                handler.cancel()
                return
            }
            // The handler is neither allowed to proceed nor cancelled here; it waits on
            // SslErrorClickListener, which receives it along with the error.
            Snackbar.make(root, R.string.ssl_error_message, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.ok, SslErrorClickListener(handler, this, error))
                .show()
        }

        /** Tells the user why the page was not opened. */
        fun showSslErrorDialog(error: SslError) {
            val context = fragment.context ?: return
            AlertDialog.Builder(context)
                .setMessage(fragment.getString(R.string.ssl_error_message) + "\n" + error.url)
                .setPositiveButton(R.string.ok, null)
                .show()
        }

        /**
         * Saves the form values collected on the page at [url] (started by FormValueCallback once
         * the last input's value has come back).
         */
        class SaveWebFormFieldsCoroutine(
            private val client: BaseWebViewClient,
            private val url: String,
            private val fields: List<WebFormAutoCompleteField>,
            @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        ) : suspend (CoroutineScope) -> Unit {
            override suspend fun invoke(scope: CoroutineScope) {
                // Fully qualified so the call reaches the package-level function and not this
                // nested class of the same name; completion is never used.
                li.yapp.sdk.features.webview.presentation.view.SaveWebFormFieldsCoroutine(client, url, fields)()
            }
        }

        companion object {
            /** Touched by the client's callbacks before they run (kept for their compiled form). */
            @JvmField
            val initMarker: Int = 0
        }
    }

    /**
     * Downloads a PDF that a page links to and shows it over the web view (PdfDownloadCallback);
     * other downloads are left alone.
     */
    class MyDownloadListener(@JvmField val fragment: YLCustomDetailFragment) : DownloadListener {
        override fun onDownloadStart(
            url: String,
            userAgent: String?,
            contentDisposition: String?,
            mimetype: String?,
            contentLength: Long,
        ) {
            // Passing either test is enough. A mimetype of application/octet-stream with a URL
            // ending a.PDF?x=1 goes ahead, since the query is cut off and case is ignored.
            if (mimetype != PDF_MIME_TYPE && !url.substringBefore('?').endsWith(".pdf", ignoreCase = true)) return
            val context = fragment.context ?: return
            // Hidden below only when the download throws.
            fragment.showProgressDialog()
            val callback = PdfDownloadCallback(this, url, fragment.tabbarLink.href)
            // Uses the fragment's scope rather than the view's, so a download outlives the view
            // but not the fragment.
            fragment.lifecycleScope.launch {
                runCatching {
                    withContext(Dispatchers.IO) {
                        // The result is handled in a new coroutine on lifecycleScope's main
                        // thread, off the IO thread.
                        YLNetworkUtil.downloadPDF(context, fragment.okHttpClient, url) { file ->
                            fragment.lifecycleScope.launch { callback.onDownload(file) }
                        }
                    }
                }.onFailure {
                    fragment.hideProgressDialog()
                    fragment.showReloadDataErrorSnackbar()
                }
            }
        }
    }

    companion object {
        private const val PDF_MIME_TYPE = "application/pdf"

        /**
         * Checked only below Android 13 (see showFileChooser).
         */
        private const val STORAGE_PERMISSION = android.Manifest.permission.READ_EXTERNAL_STORAGE

        /** The type of a link that points at a page's settings rather than at the page. */
        const val TYPE_SETTINGS_JSON = "application/json"
    }
}
