package li.yapp.sdk.features.ebook

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import li.yapp.sdk.AppRun
import li.yapp.sdk.R
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel
import org.robolectric.Robolectric
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The e-books: the shelf's books, a book's detail and its read button's reader. */
@RunWith(RobolectricTestRunner::class)
class BookTest {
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
        assertEquals(listOf("Sea stories", "Mountain notes"), (0 until books.count).map { books.getItem(it)!!.title })
        // A list row is tapped through its list.
        val list = shelf.binding!!.listView
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0))
        app.await { app.screen(main) is YLBookDetailFragment && "Sea stories, volume 1" in app.texts(main) }
        val texts = app.texts(main)
        assertTrue(texts.toString(), "Tales of the harbour town." in texts)
        assertTrue(texts.toString(), "Ann Writer" in texts)
        assertTrue(texts.toString(), "Sample Press" in texts)
        assertTrue(texts.toString(), "Read" in texts && "Buy" in texts)
        assertEquals("Sea stories", app.screen(main)!!.let { it as YLBookDetailFragment }.getNavigationTitle())
    }

    @Test
    fun theReaderShowsAnImageBooksPagesAndKeepsThePosition() {
        val main = app.start() as YLMainActivity
        app.await { "More" in app.texts(main) }
        app.click(main, "More")
        app.await { "Books" in app.texts(main) }
        app.click(main, "Books")
        app.await { "Sea stories" in app.texts(main) }
        val list = (app.screen(main) as YLBookFragment).binding!!.listView
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0))
        app.await { "Read" in app.texts(main) }
        app.click(main, "Read")
        val reader = app.next(main) as YLBookReaderActivity
        app.await { reader.viewModel.state.value is BookReaderViewModel.State.Loaded }
        val loaded = reader.viewModel.state.value as BookReaderViewModel.State.Loaded
        assertEquals(listOf(60 to 80, 60 to 80, 60 to 80), (loaded.pageData as BookImageListPagesData).pageData.map { it.width to it.height })
        // A tap on the page shows the page number and the slider, which moves to the last page.
        tap(reader)
        app.await { "1/3" in app.texts(reader) }
        setSlider(reader, 2f)
        app.await { "3/3" in app.texts(reader) }
        // Opened again, the reader starts where it was left.
        val again = Robolectric.buildActivity(YLBookReaderActivity::class.java, reader.intent).setup().get()
        app.await { (again.viewModel.state.value as? BookReaderViewModel.State.Loaded)?.lastSavedPosition == 2 }
    }

    @Test
    fun thePdfJsReaderOpensABook() {
        val main = app.start() as YLMainActivity
        app.await { "More" in app.texts(main) }
        app.click(main, "More")
        app.await { "PDF.js book" in app.texts(main) }
        app.click(main, "PDF.js book")
        val reader = app.next(main) as YLPdfJsReaderActivity
        val viewer = { reader.findViewById<WebView>(R.id.web_view)?.let { shadowOf(it).lastLoadedUrl } }
        app.await { viewer() != null }
        assertEquals("Harbour guide", reader.title)
        assertTrue(viewer()!!.startsWith("file:///android_asset/simpleviewer.html?file="))
    }

    private fun tap(activity: Activity) {
        val view = activity.window.decorView
        val (x, y) = view.width / 2f to view.height / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0))
        repeat(20) { app.idle() }
    }

    private fun setSlider(activity: Activity, value: Float) {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.SetProgress) != null) node else node.children.firstNotNullOfOrNull(::find)
        fun root(view: View): ViewRootForTest? =
            view as? ViewRootForTest ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull(::root)
        val root = root(activity.window.decorView)!!
        find(root.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.SetProgress].action!!(value)
        app.idle()
    }
}
