/*
 * Checks that GraphemeClusterLengthFilter limits an EditText by grapheme clusters rather than
 * chars, both on appending and on replacing a selection.
 */
package li.yapp.sdk.core.presentation.view.util.inputfilter

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GraphemeClusterLengthFilterTest {
    /**
     * Makes a field whose only input filter allows at most max clusters.
     */
    private fun field(max: Int) = EditText(RuntimeEnvironment.getApplication()).apply {
        filters = arrayOf(GraphemeClusterLengthFilter(max))
    }

    @Test
    fun typedTextIsCutAtTheLimitCountingCombinedCharactersAsOne() {
        val field = field(3)
        field.setText("ab")
        field.text.append("e\u0301cd")
        assertEquals("abe\u0301", field.text.toString())
        field.text.append("x")
        assertEquals("abe\u0301", field.text.toString())
    }

    @Test
    fun replacingASelectionFreesItsClusters() {
        val field = field(3)
        field.setText("abc")
        // Replacing "ab" frees two clusters, so only "xy" of "xyz" fits beside "c".
        field.text.replace(0, 2, "xyz")
        assertEquals("xyc", field.text.toString())
    }
}
