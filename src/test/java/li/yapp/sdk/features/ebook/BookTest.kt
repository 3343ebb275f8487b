/*
 * Drives the app's e-book screens under Robolectric through AppRun: each test starts the launcher
 * against the served data, walks the More tab to the shelf, and checks what the shelf, a book's
 * detail and the reader show and do. openReader, tap and semantics form the path most reader tests
 * share: open a shelf row's reader, wait until its view model reports Loaded, tap the page's
 * centre to show the controls, then reach Compose nodes by their semantics actions to press the
 * download icon or move the slider. Downloads takes the MediaStore authority, so a saved book ends
 * as a file the tests read back.
 */
package li.yapp.sdk.features.ebook

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import li.yapp.sdk.AppRun
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.util.DataLoadingState
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import pdfstandin.PdfRenderer
import java.io.File
import android.content.Intent
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink
import org.junit.Assert.assertFalse

/** The e-books: the shelf's books, a book's detail and its read button's reader. */
@RunWith(RobolectricTestRunner::class)
class BookTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own AppRun and content
     * server.
     */
    private val app = AppRun()

    @After
    fun stopServer() = app.close()

    @Test
    fun theShelfListsItsBooksAndADetailShowsItsTitle() {
        val main = app.start() as YLMainActivity
        app.await { "More" in app.texts(main) }
        app.click(main, "More")
        app.await { "Books" in app.texts(main) }
        app.click(main, "Books")
        app.await { app.screen(main) is YLBookFragment && "Sea stories" in app.texts(main) }
        val shelf = app.screen(main) as YLBookFragment
        val books = shelf.adapter!!
        // Rows keep the served shelf's order: row 0 is "Sea stories" (an image book) and row 1
        // "Mountain notes" (a PDF), which openReader(0) and openReader(1) rely on.
        assertEquals(listOf("Sea stories", "Mountain notes"), (0 until books.count).map { books.getItem(it)!!.title })
        // A list row is tapped through its list.
        val list = shelf.binding!!.listView
        // The row's view, its position and its id are what the list's item click listener
        // receives.
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0))
        app.await { app.screen(main) is YLBookDetailFragment && "Sea stories, volume 1" in app.texts(main) }
        val texts = app.texts(main)
        assertTrue(texts.toString(), "Tales of the harbour town." in texts)
        assertTrue(texts.toString(), "Ann Writer" in texts)
        assertTrue(texts.toString(), "Sample Press" in texts)
        assertTrue(texts.toString(), "Read" in texts && "Buy" in texts)
        // The navigation title is the shelf's book title, not the volume title shown on the page.
        assertEquals("Sea stories", app.screen(main)!!.let { it as YLBookDetailFragment }.getNavigationTitle())
    }

    @Test
    fun theReaderShowsAnImageBooksPagesKeepsThePositionAndDownloadsTheBook() {
        // Registered before the reader opens, so the download's MediaStore insert and openFile
        // land in the Downloads folder.
        Robolectric.setupContentProvider(Downloads::class.java, MediaStore.AUTHORITY)
        val reader = openReader(0)
        // openReader waited for Loaded, so this cast holds.
        val loaded = reader.viewModel.state.value as BookReaderViewModel.State.Loaded
        assertEquals(listOf(60 to 80, 60 to 80, 60 to 80), (loaded.pageData as BookImageListPagesData).pageData.map { it.width to it.height })
        // A tap on the page shows the page number, the slider and the buttons.
        tap(reader)
        // The page number counts from one: the first of three pages.
        app.await { "1/3" in app.texts(reader) }
        // The download icon is the bar's last button (after the close button and the list icon):
        // the book ends as a PDF of its pages in Downloads, read there without the server.
        semantics(reader).last { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
        app.await { ShadowToast.getTextOfLatestToast() == "Downloaded" }
        // Once the toast is shown, the download state is back at Initial.
        assertEquals(DataLoadingState.Initial, reader.viewModel.downloadState.value)
        // The saved name is the book's title with spaces made underscores: "Sea stories, volume 1"
        // gives "Sea_stories,_volume_1.pdf".
        val file = File(Downloads.folder(), "Sea_stories,_volume_1.pdf")
        // The PDF is read back page by page; use closes the renderer and its descriptor.
        PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)).use { pages ->
            assertEquals(listOf(60 to 80, 60 to 80, 60 to 80), (0 until pages.pageCount).map { pages.openPage(it).run { width to height } })
        }
        // The slider moves to the last page; opened again, the reader starts there.
        semantics(reader).first { it.config.getOrNull(SemanticsActions.SetProgress) != null }
            .config[SemanticsActions.SetProgress].action!!(2f)
        app.await { "3/3" in app.texts(reader) }
        // A second reader built from the first one's intent opens the same book; its saved
        // position 2 is the page the slider reached.
        val again = Robolectric.buildActivity(YLBookReaderActivity::class.java, reader.intent).setup().get()
        app.await { (again.viewModel.state.value as? BookReaderViewModel.State.Loaded)?.lastSavedPosition == 2 }
    }

    @Test
    fun aPdfBooksPagesAreThoseOfItsPdf() {
        val reader = openReader(1)
        val pages = (reader.viewModel.state.value as BookReaderViewModel.State.Loaded).pageData as BookPdfPagesData
        assertEquals(listOf(BookPdfPagesData.PageData(0, 200, 280), BookPdfPagesData.PageData(1, 200, 280)), pages.pageData)
        // The download icon has the host's download service fetch the served PDF into Downloads.
        tap(reader)
        app.await { "1/2" in app.texts(reader) }
        semantics(reader).last { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
        // Waiting for any toast and then comparing its text makes a wrong message fail the test
        // with that text instead of a time-out.
        app.await { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Downloaded", ShadowToast.getTextOfLatestToast())
        // The downloaded file must match the served PDF byte for byte.
        assertArrayEquals(File("stubs/contentserver/data/bookreader/mountain-1.pdf").readBytes(), File(Downloads.folder(), "Mountain_notes,_volume_1.pdf").readBytes())
    }

    @Test
    fun aPdfDownloadThatFailsSaysSo() {
        val reader = openReader(1)
        tap(reader)
        app.await { "1/2" in app.texts(reader) }
        // The server is gone when the download icon is tapped.
        app.server.close()
        semantics(reader).last { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
        app.await { ShadowToast.getTextOfLatestToast() != null }
        // With the server closed, the fetch fails and the toast says so.
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun thePdfJsReaderOpensABook() {
        val main = app.start() as YLMainActivity
        app.await { "More" in app.texts(main) }
        app.click(main, "More")
        app.await { "PDF.js book" in app.texts(main) }
        app.click(main, "PDF.js book")
        // The PDF.js reader is a separate activity started by the main one, so it is built from
        // the intent the main activity left.
        val reader = app.next(main) as YLPdfJsReaderActivity
        // Read anew on each call: the web view and its loaded URL appear only after the reader has
        // set them up.
        val viewer = { reader.findViewById<WebView>(R.id.web_view)?.let { shadowOf(it).lastLoadedUrl } }
        app.await { viewer() != null }
        assertEquals("Harbour guide", reader.title)
        assertTrue(viewer()!!.startsWith("file:///android_asset/simpleviewer.html?file="))
    }

    @Test
    fun aPdfThatCantBeFetchedShowsTheErrorAndIsNotKept() {
        // Starting sets the server's host in the preferences; the activity itself is not needed.
        app.start()
        // The link points at a path the server does not serve, typed as a PDF so the reader treats
        // it as one.
        val entry = YLCommonEntry.makeFakeEntry(YLLink().also {
            it.href = "${app.server.url()}bookreader/missing"
            it.type = "application/pdf"
        })
        val intent = Intent(app.application, YLBookReaderActivity::class.java)
            .putExtra(YLRedirectConfig.EXTRA_ENTRY, YLGsonUtil.gson().toJson(entry))
        val reader = Robolectric.buildActivity(YLBookReaderActivity::class.java, intent).setup().get()
        app.await { reader.viewModel.state.value is BookReaderViewModel.State.Error }
        // After the failure, no file of that name is left in the reader's cache.
        assertFalse(File(reader.cacheDir, "missing.pdf.pdf").exists())
    }

    /** The device's MediaStore downloads, which Robolectric lacks: files in the public Downloads folder. */
    class Downloads : ContentProvider() {
        override fun onCreate() = true
        /**
         * The returned uri ends with the display name, which openFile later takes as the file
         * name.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri =
            uri.buildUpon().appendPath(values!!.getAsString(MediaStore.Downloads.DISPLAY_NAME)).build()
        /**
         * The folder is made first, since it may not exist yet; parseMode turns the mode string
         * into the descriptor's open flags.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(folder().apply { mkdirs() }, uri.lastPathSegment!!), ParcelFileDescriptor.parseMode(mode))
        /**
         * update reports one changed row whatever it is given; query, delete and getType return
         * nothing.
         */
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun getType(uri: Uri): String? = null

        companion object {
            /**
             * The public Downloads directory of Robolectric's external storage, where both the
             * provider and the tests look.
             */
            fun folder(): File = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        }
    }

    /** Opens the reader from the read button of the shelf's book in [row]. */
    private fun openReader(row: Int): YLBookReaderActivity {
        val main = app.start() as YLMainActivity
        app.await { "More" in app.texts(main) }
        app.click(main, "More")
        app.await { "Books" in app.texts(main) }
        app.click(main, "Books")
        app.await { "Sea stories" in app.texts(main) }
        val list = (app.screen(main) as YLBookFragment).binding!!.listView
        // The same list click as a user's tap on the row, leading to the book's detail with its
        // Read button.
        list.performItemClick(list.getChildAt(row), row, list.getItemIdAtPosition(row))
        app.await { "Read" in app.texts(main) }
        app.click(main, "Read")
        val reader = app.next(main) as YLBookReaderActivity
        // The reader is returned only once its pages are loaded, so callers may cast the state to
        // Loaded.
        app.await { reader.viewModel.state.value is BookReaderViewModel.State.Loaded }
        return reader
    }

    /** Taps the middle of [activity]'s screen, once its pages are laid out. */
    private fun tap(activity: Activity) {
        // A node with a horizontal scroll range and a width means the pager is laid out; a tap
        // before that would find nothing to hit.
        app.await { semantics(activity).any { it.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange) != null && it.size.width > 0 } }
        val view = activity.window.decorView
        // The middle of the decor view, in its own pixels.
        val (x, y) = view.width / 2f to view.height / 2f
        val time = SystemClock.uptimeMillis()
        // A down and an up at the same point, 10 ms apart, make one tap.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, x, y, 0))
        // Twenty rounds run 500 ms of the looper's clock, time for the tap to be handled and the
        // controls to appear.
        repeat(20) { app.idle() }
    }

    /** The Compose nodes on [activity]'s screen. */
    private fun semantics(activity: Activity): List<SemanticsNode> {
        // The first Compose host found depth first under the decor view.
        fun root(view: View): ViewRootForTest? =
            view as? ViewRootForTest ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull(::root)
        // Nodes come in pre-order, so first and last in the tests follow the tree's order: the
        // last clickable node is the bar's download icon.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        // Fails with a null pointer when the screen has no Compose content.
        return all(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
    }
}
