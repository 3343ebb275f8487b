package li.yapp.sdk.features.ebook

import li.yapp.sdk.AppRun
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The e-books: the shelf's books and a book's detail, whose read button opens the reader. */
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
        app.click(main, "Read")
        // The reader's endless progress animation never lets an activity controller idle: the
        // started screen is checked, not run.
        assertEquals(YLBookReaderActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
