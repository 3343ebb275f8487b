/*
 * Exercises the web page screen reached from More, the full screen web view tab and the PDF viewer
 * under Robolectric. openMoreEntry opens a More entry and returns the main activity with its
 * YLCustomDetailFragment, running a hook before More is tapped. webViewTab waits for the tab's
 * child detail to have a view. tap finds a Compose node by content description and runs the
 * nearest click action above it. The tests read the Robolectric shadow of each WebView (last URL,
 * extra headers, clients, JavaScript interfaces) and call its clients by hand to give the screens
 * page events.
 */
package li.yapp.sdk.features.webview

import android.app.Activity
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import li.yapp.sdk.AppRun
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.webview.presentation.javascriptinterface.CommonJavascriptInterface
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment
import li.yapp.sdk.features.webview.presentation.view.YLPDFFragment
import li.yapp.sdk.features.webview.presentation.viewmodel.TabWebViewViewModel
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URLDecoder
import java.nio.file.Files
import java.nio.file.Paths

/** Web pages: the web page screen, the web view tab and the PDF viewer. */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own AppRun.
     */
    private val app = AppRun()

    @After
    fun stopServer() = app.close()

    /**
     * !! fails the test if the fragment's view has no web_view.
     */
    private fun webView(fragment: Fragment): WebView = fragment.requireView().findViewById<WebView>(R.id.web_view)!!

    /**
     * started runs once More shows and before the entry is tapped, so anything it stores is in
     * place when the page loads.
     */
    private fun openMoreEntry(title: String, started: () -> Unit = {}): Pair<YLMainActivity, YLCustomDetailFragment> {
        val main = app.start() as YLMainActivity
        app.await { "More" in app.texts(main) }
        started()
        app.click(main, "More")
        app.await { title in app.texts(main) }
        app.click(main, title)
        app.await { app.screen(main) is YLCustomDetailFragment }
        return main to app.screen(main) as YLCustomDetailFragment
    }

    /** Taps the Compose button described as [description] on [activity]'s screen. */
    private fun tap(activity: Activity, description: String) {
        // Searches the tree depth first and returns the first node whose content descriptions
        // contain an entry equal to description.
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true) node
            else node.children.firstNotNullOfOrNull(::find)
        // Looks through every Compose root under the window's decor view and throws AssertionError
        // if none holds such a node.
        val node = app.views(activity.window.decorView).filterIsInstance<ViewRootForTest>()
            .firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
            ?: throw AssertionError("nothing described as $description")
        var holder: SemanticsNode? = node
        // The described node may not be clickable itself, so the walk climbs to the nearest
        // ancestor with an OnClick action.
        while (holder != null && holder.config.getOrNull(SemanticsActions.OnClick) == null) holder = holder.parent
        // holder!! fails if no node on the way up has a click action.
        holder!!.config[SemanticsActions.OnClick].action!!.invoke()
        app.idle()
    }

    @Test
    fun aTabsSettingsLinkLoadsItsPageWithTheKeptHeaders() {
        val (main, page) = openMoreEntry("Settings page") {
            // The headers are stored before the page opens; the page must pass them to the WebView
            // as extra headers, as checked below.
            YLDefaultManager(app.application).httpHeaders = mapOf("X-App" to "sample")
        }
        val webView = webView(page)
        app.await { shadowOf(webView).lastLoadedUrl == "https://www.example.com/settings-page" }
        assertTrue(app.server.requests().any { it.startsWith("GET /page/sample") })
        assertEquals(mapOf("X-App" to "sample"), shadowOf(webView).lastAdditionalHttpHeaders)
        assertTrue(page.isAutoReloading)
        assertTrue(page.initialized)
        assertNotNull(shadowOf(webView).getJavascriptInterface(CommonJavascriptInterface.NAME))
        assertEquals("page", page.tabbarEntry!!.id)
        // The contributor name is compared as it stands, with its comma and %20 undecoded.
        assertEquals("email,nick%20name", page.tabbarEntry!!.contributor.single().name)
        // The page's progress shows on the main screen's progress bar.
        val progressBar = main.findViewById<View>(R.id.progress_bar)!!
        // The main screen's progress bar shows while the page loads. Reporting progress 100
        // through the chrome client must hide it.
        app.await { progressBar.visibility == View.VISIBLE }
        shadowOf(webView).webChromeClient.onProgressChanged(webView, 100)
        app.await { progressBar.visibility == View.GONE }
    }

    /** Waits for [host]'s web view tab to show its detail screen, and returns the tab. */
    private fun webViewTab(host: FragmentActivity): TabWebViewFragment {
        app.await {
            // The tab's child detail fragment having a view is the sign that the tab is shown.
            host.supportFragmentManager.fragments.firstOrNull()?.childFragmentManager
                ?.findFragmentById(R.id.custom_detail_fragment)?.view != null
        }
        // The cast throws if the host's first fragment is not the tab.
        return host.supportFragmentManager.fragments.first() as TabWebViewFragment
    }

    @Test
    fun theNavigationBarButtonOpensTheWebViewTabWhoseReloadAndCloseDoWhatItsActionsSay() {
        val main = app.start()
        app.await { "About" in app.texts(main) }
        app.click(main, "About")
        // app.next gives the activity that main started, the full screen host of the tab.
        val host = app.next(main) as FullScreenFragmentActivity
        val tab = webViewTab(host)
        val webView = webView(tab.childFragmentManager.findFragmentById(R.id.custom_detail_fragment)!!)
        app.await { shadowOf(webView).lastLoadedUrl == "https://www.example.com/about-the-app" }
        assertTrue(app.server.requests().any { it.startsWith("GET /page/about") })
        // While the page loads, Back and Forward are off; once loaded, the page's history says.
        val buttons = ViewModelProvider(tab)[TabWebViewViewModel::class.java]
        assertTrue(!buttons.canGoBack.value && !buttons.canGoForward.value)
        // Back turns on only after the page reports finished and the WebView says it can go back.
        shadowOf(webView).setCanGoBack(true)
        shadowOf(webView).webViewClient.onPageFinished(webView, "https://www.example.com/about-the-app")
        app.await { buttons.canGoBack.value }

        tap(host, "Reload")
        // One tap on Reload gives exactly one reload call on the WebView.
        assertEquals(1, shadowOf(webView).reloadInvocations)
        tap(host, "Close")
        assertTrue(host.isFinishing)
    }

    @Test
    fun closePostsTheResultUnderTheCallersKeyAndKeepsTheActivityWhenAsked() {
        val main = app.start()
        // The tab is told to keep its activity on close and to post its result under web_tab.
        val tab = TabWebViewFragment.newInstance("https://www.example.com/tab", finishActivityOnDismiss = false, requestKey = "web_tab")
        FullScreenFragmentActivity.start(main, tab, FullScreenFragmentActivity.TransitionAnimation.Slide())
        val host = app.next(main) as FragmentActivity
        val shown = webViewTab(host)
        var closed: String? = null
        // Listens on the tab's parent fragment manager under the same key, tied to host's
        // lifecycle.
        shown.parentFragmentManager.setFragmentResultListener("web_tab", host) { _, result ->
            closed = result.getString(TabWebViewFragment.KEY_BUNDLE)
        }
        tap(host, "Close")
        assertEquals(TabWebViewFragment.RESULT_CLOSE, closed)
        assertFalse(host.isFinishing)
    }

    @Test
    fun aPdfLinkEndsInTheViewerWithTheDownloadedFile() {
        val (main, page) = openMoreEntry("PDF")
        val webView = webView(page)
        val url = "${app.server.url()}pdf/sample.pdf"
        app.await { shadowOf(webView).lastLoadedUrl == url }
        // The web view meets a PDF: it hands the download to the screen's download listener.
        shadowOf(webView).downloadListener.onDownloadStart(url, "", "", "application/pdf", 0)
        app.await { app.screen(main) is YLPDFFragment && shadowOf(webView(app.screen(main)!!)).lastLoadedUrl != null }
        val viewer = shadowOf(webView(app.screen(main)!!)).lastLoadedUrl
        val prefix = "file:///android_asset/simpleviewer.html?file="
        assertTrue(viewer, viewer.startsWith(prefix))
        // The viewer URL carries the file path URL-encoded after file=; decoding it and dropping
        // file: gives the local file.
        val file = File(URLDecoder.decode(viewer.removePrefix(prefix), "UTF-8").removePrefix("file:"))
        // The downloaded file must match the stub server's PDF byte for byte.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/contentserver/data/pdf/sample.pdf")), file.readBytes())
        assertTrue(page.backPressedCallback.isEnabled) // the page takes Back while the PDF is over it
        // Both HTML pages must exist in the app's assets.
        assertTrue(main.assets.list("")!!.toList().containsAll(listOf("simpleviewer.html", "error_page.html")))
    }

    @Test
    fun aPdfThatCannotBeDownloadedShowsTheReloadErrorAndLeavesNoFile() {
        val main = app.start()
        val viewer = YLPDFFragment().apply {
            // The viewer gets its URL from the url argument; this one points at a file the server
            // does not have.
            arguments = androidx.core.os.bundleOf("url" to "${app.server.url()}pdf/missing.pdf")
        }
        FullScreenFragmentActivity.start(main, viewer, FullScreenFragmentActivity.TransitionAnimation.Slide())
        val host = app.next(main)
        val message = host.getString(R.string.reload_data_error_message)
        // Scans every view in the host's window for a TextView showing the reload error text.
        app.await { app.views(host.window.decorView).any { (it as? android.widget.TextView)?.text?.toString() == message } }
        assertTrue(app.server.requests().any { it.startsWith("GET /pdf/missing.pdf") })
        // A failed download must leave no .pdf file in the cache directory.
        assertFalse(host.cacheDir.listFiles()!!.any { it.name.endsWith(".pdf") })
    }
}
