/*
 * Shows a PDF in a WebView by loading a bundled viewer page and passing it the file URI as a query
 * value. The file comes from a download of the "url" argument, or from a "path" argument, which is
 * accepted only inside the app cache. Resolution runs on an IO thread, and both the result and any
 * error are handled on the main thread. Cache files are kept as tempFile and, when
 * "deleteOnDestroy" is set, are deleted before each load and on destroy.
 */
package li.yapp.sdk.features.webview.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.concurrent.Callable
import javax.inject.Inject
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.util.YLNetworkUtil
import media.player.internal.PdfDownloadCallback
import li.yapp.sdk.databinding.FragmentPdfBinding
import okhttp3.OkHttpClient

@AndroidEntryPoint
class YLPDFFragment : Hilt_YLPDFFragment() {

    /**
     * Set in onCreateView and cleared in onDestroy; the !! uses depend on it being non-null in
     * between.
     */
    private var binding: FragmentPdfBinding? = null

    @JvmField var tempFile: File? = null
    /**
     * Read once from arguments and false when absent, in which case temp files are never deleted.
     */
    private var deleteOnDestroy = false

    @Inject lateinit var okHttpClient: OkHttpClient

    /**
     * Holds the current load's observer so that onDestroy can dispose it.
     */
    private var loadDisposable : io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.run {
            deleteOnDestroy = getBoolean("deleteOnDestroy", false)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPdfBinding.inflate(inflater, container, false)
        with(binding!!.webView) {
            webViewClient = object : WebViewClient() {
                override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                    super.onReceivedError(view, request, error)
                    // Both error callbacks load the same bundled page, so either variant the
                    // WebView calls ends on it.
                    view.loadUrl(ERROR_PAGE_URL)
                }

                override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                    super.onReceivedError(view, errorCode, description, failingUrl)
                    view.loadUrl(ERROR_PAGE_URL)
                }
            }
            settings.run {
                javaScriptEnabled = true
                allowUniversalAccessFromFileURLs = true
                allowFileAccess = true
                builtInZoomControls = true
                displayZoomControls = false
            }
            webChromeClient = object : WebChromeClient() {
                override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                    // Returning true marks console messages as handled, so the WebView does not
                    // log them itself.
                    return true
                }
            }
        }

        with(binding!!.webView) {
            /**
             * 長押しリンク・画像等のコンテキストメニューを禁止にする
             */
            setOnLongClickListener { true }
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadPdfFile()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
        // Disposing keeps showPdfFile from running after binding has been nulled, where its !!
        // would throw.
        loadDisposable?.run { io.reactivex.rxjava3.internal.disposables.DisposableHelper.dispose(this) }
        deleteTempFile()
    }

    fun loadPdfFile() {
        deleteTempFile()

        // A fragment without arguments fails here synchronously, before anything is subscribed.
        val bundle = arguments ?: throw NullPointerException("item is null")
        // subscribeOn runs the flatMap, including the start of the download, on an IO thread;
        // observeOn moves both result handlers to the main thread for the WebView.
        io.reactivex.rxjava3.internal.operators.single.SingleJust(bundle)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .flatMap { args: Bundle ->
                when {
                    // A "url" key takes precedence over "path". firstOrError keeps only the first
                    // string the callback emits, and errors if the stream completes without one.
                    args.containsKey("url") -> io.reactivex.rxjava3.core.Observable.create<String> { subscriber ->
                        YLNetworkUtil.downloadPDF(requireContext(), okHttpClient, args.getString("url").orEmpty(), PdfDownloadCallback(this, subscriber))
                    }.firstOrError()
                    args.containsKey("path") -> {
                        args.getString("path")?.run {
                            val file = File(this)
                            // Only files inside the app's cache directory are treated as temporary
                            val isTemp = file.absolutePath.contains(requireActivity().cacheDir.absolutePath)
                            // A path under the cache directory becomes a file: URI string. A path
                            // elsewhere, or a null path, falls through to the
                            // IllegalArgumentException, which ends in showLoadError, as do
                            // arguments with neither key.
                            if (isTemp) {
                                tempFile = file
                                io.reactivex.rxjava3.internal.operators.single.SingleFromCallable<String>(Callable { Uri.fromFile(file).toString() })
                            } else null
                        } ?: io.reactivex.rxjava3.internal.operators.single.SingleFromCallable<String>(Callable { throw IllegalArgumentException() })
                    }
                    else -> io.reactivex.rxjava3.internal.operators.single.SingleFromCallable<String>(Callable { throw IllegalArgumentException() })
                }
            }
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .let { single ->
                val observer = io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver<String>(::showPdfFile, ::showLoadError)
                single.subscribe(observer)
                loadDisposable = observer
            }
    }

    private fun showPdfFile(path: String) {
        try {
            binding!!.webView.loadUrl("file:///android_asset/simpleviewer.html?file=${URLEncoder.encode(path, "UTF-8")}")
        } catch (e: UnsupportedEncodingException) {
        }
    }

    private fun showLoadError(e: Throwable) {
        // Every failure shows the same reload snackbar, whether from the download or from bad
        // arguments; the throwable is not inspected.
        showReloadDataErrorSnackbar()
    }

    private fun deleteTempFile() {
        if (deleteOnDestroy) {
            tempFile?.run {
                if (exists()) {
                    // tempFile is cleared only after deleting a file that existed; a missing file
                    // leaves the reference set.
                    delete()
                    tempFile = null
                }
            }
        }
    }

    companion object {
        /**
         * A mutable companion var, so reassigning it changes the error page for every instance.
         */
        var ERROR_PAGE_URL: String = "file:///android_asset/error_page.html"
    }
}
