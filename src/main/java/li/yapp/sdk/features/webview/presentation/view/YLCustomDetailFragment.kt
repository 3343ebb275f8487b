package li.yapp.sdk.features.webview.presentation.view

import android.app.Activity
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.DownloadListener
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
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
import li.yapp.sdk.features.webview.presentation.viewmodel.CustomDetailViewModel
import li.yapp.sdk.model.YLAdIDManager
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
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
    @Inject
    lateinit var viewModelFactory: CustomDetailViewModel.Factory

    @Inject
    lateinit var ylAdIdManager: YLAdIDManager

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var defaultManager: YLDefaultManager

    @Inject
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var webFormAutoCompleteRepository: WebFormAutoCompleteRepository

    private var binding: FragmentCustomDetailBinding? = null

    /** Fetches the settings at the screen's link. */
    val viewModel: CustomDetailViewModel by viewModels {
        CustomDetailViewModel.provideFactory(tabbarLink.href, viewModelFactory)
    }

    /** The page settings, once fetched. */
    var feed: YLCustomDetailJSON.Feed? = null

    /** Whether pull to refresh is allowed; [disableSwipeLayout] turns it off for good. */
    var swipeEnabled: Boolean = true

    val swipeRefreshLayout: SwipeRefreshLayout?
        get() = binding?.swipeRefreshLayout

    /** The page is reloaded each time the screen is resumed. */
    var isAutoReloading: Boolean = false

    /** Back goes back in the page's history before it leaves the screen. */
    var initialized: Boolean = false

    /** Whether a child screen (a PDF) has been added over the web view. */
    val fragmentAdded = MutableStateFlow(false)

    private val loadProgress = MutableStateFlow(0)
    val progressFlow: StateFlow<Int> = loadProgress

    private val visibleProgressBar = MutableStateFlow(true)
    val visibleProgressBarFlow: StateFlow<Boolean> = visibleProgressBar

    private val enableGoBack = MutableStateFlow(false)
    val enableGoBackFlow: StateFlow<Boolean> = enableGoBack

    private val enableGoForward = MutableStateFlow(false)
    val enableGoForwardFlow: StateFlow<Boolean> = enableGoForward

    /** Takes Back while the page can go back in its history. */
    val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            val webView = binding?.webView
            if (webView != null && webView.canGoBack()) {
                webView.goBack()
            } else {
                isEnabled = false
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    private var pdfFragmentCalled = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = FragmentCustomDetailBinding.inflate(inflater, container, false)
        binding = viewBinding
        with(viewBinding.webView) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    loadProgress.value = newProgress
                    visibleProgressBar.value = newProgress < 100
                }
            }
        }
        viewBinding.swipeRefreshLayout.isEnabled = swipeEnabled
        viewBinding.swipeRefreshLayout.setOnRefreshListener { reloadWebView() }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        if (savedInstanceState == null || binding?.webView?.url == null) {
            loadPage()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isAutoReloading) {
            reloadWebView()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideProgressDialog()
        binding?.webView?.destroy()
        binding = null
    }

    /** Loads the page: through its settings when the link names them, else the link itself. */
    private fun loadPage() {
        val hostActivity = activity ?: return
        val refreshWebView = binding?.webView ?: return
        val link = tabbarLink
        if (link.type != TYPE_SETTINGS_JSON) {
            handleFakeCustom(hostActivity, refreshWebView, link.href)
            return
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.fetchSettingsJSON()
                .onSuccess { json ->
                    feed = json.feed
                    val pageLink = json.feed.link.firstOrNull()
                    if (pageLink == null) {
                        showReloadDataErrorSnackbar()
                        return@onSuccess
                    }
                    setTabbarLink(pageLink)
                    setWebViewClient(webFormAutoCompleteRepository)
                    if (isWebView()) {
                        swipeRefreshLayout?.isEnabled = swipeEnabled
                    }
                    val url = pageLink.href
                    loadUrl(hostActivity, refreshWebView, url, getExtraHeaders(hostActivity, url))
                    val category = json.feed.getParsedCategory(hostActivity)
                    isAutoReloading = category.isAutoReloading
                    initialized = category.canGoBack
                }
                .onFailure {
                    if (!handleFakeCustom(hostActivity, refreshWebView, link.href)) {
                        showReloadDataErrorSnackbar()
                    }
                }
        }
    }

    /**
     * A link that is not a settings link (a "fake" custom detail, made from a plain URL) is shown
     * as it is. Returns whether the link was handled so.
     */
    fun handleFakeCustom(hostActivity: Activity, refreshWebView: YLSwipeRefreshWebView, href: String): Boolean {
        if (tabbarLink.type == TYPE_SETTINGS_JSON || href.isEmpty()) return false
        setWebViewClient(webFormAutoCompleteRepository)
        loadUrl(hostActivity, refreshWebView, href, getExtraHeaders(hostActivity, href))
        return true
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

    /** Headers sent with the page request: the app's language, for pages served in several. */
    fun getExtraHeaders(hostActivity: Activity, url: String): Map<String, String> =
        if (url.startsWith("http")) mapOf("Accept-Language" to Locale.getDefault().toLanguageTag()) else emptyMap()

    fun disableSwipeLayout() {
        swipeEnabled = false
        swipeRefreshLayout?.isEnabled = false
    }

    fun goBack() {
        binding?.webView?.takeIf { it.canGoBack() }?.goBack()
    }

    fun goForward() {
        binding?.webView?.takeIf { it.canGoForward() }?.goForward()
    }

    fun reloadWebView() {
        binding?.webView?.reload()
    }

    fun setPdfFragmentCalled() {
        pdfFragmentCalled = true
        fragmentAdded.value = true
    }

    internal fun onPageStateChanged(view: WebView, loading: Boolean) {
        visibleProgressBar.value = loading
        enableGoBack.value = view.canGoBack()
        enableGoForward.value = view.canGoForward()
        backPressedCallback.isEnabled = initialized || view.canGoBack()
        if (!loading) {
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

        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            fragment.onPageStateChanged(view, loading = false)
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            val root = fragment.view
            if (root == null) {
                handler.cancel()
                return
            }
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
            if (mimetype != PDF_MIME_TYPE && !url.substringBefore('?').endsWith(".pdf", ignoreCase = true)) return
            val context = fragment.context ?: return
            fragment.showProgressDialog()
            val callback = PdfDownloadCallback(this, url, fragment.tabbarLink.href)
            fragment.lifecycleScope.launch {
                val file = runCatching {
                    withContext(Dispatchers.IO) {
                        val target = File.createTempFile("download", ".pdf", context.cacheDir)
                        fragment.okHttpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                            val body = response.body
                            if (!response.isSuccessful || body == null) error("download failed: ${response.code}")
                            target.outputStream().use { out -> body.byteStream().copyTo(out) }
                        }
                        target
                    }
                }.getOrNull()
                if (file != null) {
                    callback.onDownload(file)
                } else {
                    fragment.hideProgressDialog()
                    fragment.showReloadDataErrorSnackbar()
                }
            }
        }
    }

    companion object {
        private const val PDF_MIME_TYPE = "application/pdf"

        /** The type of a link that points at a page's settings rather than at the page. */
        const val TYPE_SETTINGS_JSON = "application/json"
    }
}
