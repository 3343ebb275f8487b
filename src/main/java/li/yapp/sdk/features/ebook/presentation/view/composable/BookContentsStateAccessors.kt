/*
 * Each function takes the state holder itself rather than its value. A read therefore sees the
 * value current at the call, and a write reaches every composable that read that state,
 * recomposing it.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

// Reads and writes of the remembered states of the reader's BookContents, BooksBookContents and
// DocumentBookContents composables, shared with the collector and gesture handlers taken out of
// them.

// BookContents: viewport height in px
internal fun bookContentsLambda71(viewportHeight: MutableIntState): Int = viewportHeight.intValue

// BookContents: whether the list is scrolling
internal fun bookContentsLambda74(scrolling: MutableState<Boolean>): Boolean = scrolling.value

/**
 * Sets whether the list is scrolling; bookContentsLambda74 reads it back.
 */
internal fun bookContentsLambda75(scrolling: MutableState<Boolean>, value: Boolean) {
    scrolling.value = value
}

// BookContents: whether a jump to the current page is running
internal fun bookContentsLambda77(isSyncing: MutableState<Boolean>): Boolean = isSyncing.value

/**
 * Writes the flag that bookContentsLambda77 reads.
 */
internal fun bookContentsLambda78(isSyncing: MutableState<Boolean>, value: Boolean) {
    isSyncing.value = value
}

// BookContents: whether page-state notifications are held back
internal fun bookContentsLambda80(suppressed: MutableState<Boolean>): Boolean = suppressed.value

internal fun bookContentsLambda81(suppressed: MutableState<Boolean>, value: Boolean) {
    suppressed.value = value
}

// BookContents: the current page index
internal fun bookContentsLambda83(currentPage: MutableIntState): Int = currentPage.intValue

// BooksBookContents: scale, offset and the reset flag
internal fun booksBookContentsLambda26(scale: MutableFloatState): Float = scale.floatValue

/**
 * Writes the scale as a primitive float through floatValue, with no boxing;
 * booksBookContentsLambda26 reads it back.
 */
internal fun booksBookContentsLambda27(scale: MutableFloatState, value: Float) {
    scale.floatValue = value
}

/**
 * Replaces the whole Offset at once, so a reader never sees x from one write and y from another.
 */
internal fun booksBookContentsLambda30(offset: MutableState<Offset>, value: Offset) {
    offset.value = value
}

/**
 * Takes a read-only State, so this flag can only be read here, never set.
 */
internal fun booksBookContentsLambda38(fired: State<Boolean>): Boolean = fired.value

// DocumentBookContents: scale, offset and the reset flag
internal fun documentBookContentsLambda54(scale: MutableFloatState): Float = scale.floatValue

/**
 * Works the same as booksBookContentsLambda27, for the document contents' scale.
 */
internal fun documentBookContentsLambda55(scale: MutableFloatState, value: Float) {
    scale.floatValue = value
}

internal fun documentBookContentsLambda58(offset: MutableState<Offset>, value: Offset) {
    offset.value = value
}

internal fun documentBookContentsLambda60(fired: State<Boolean>): Boolean = fired.value
