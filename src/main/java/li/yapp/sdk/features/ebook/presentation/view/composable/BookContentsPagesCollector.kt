/*
 * Turns each snapshot of the list's visible items into a page-range notification. While the
 * scrolling flag is set and no sync is running, it jumps the list back to the current page
 * instead. The shared states steer this: scrolling and syncing pick the branch, currentPage is the
 * jump target, and suppressed holds notifications back until the list shows that page.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.presentation.model.BookReaderCaller
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState
import kotlinx.coroutines.delay
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyListItemInfo

/**
 * [BookContents] composable 内で表示中アイテムの変化を受け取る collector。
 *
 * スクロール中かつ同期処理中でなければ現在ページへ同期スクロールし、
 * それ以外では表示中アイテムから BookReaderPageState を組み立てて通知する。
 */
class BookContentsPagesCollector<T>(
    private val data: BookPagesData,
    /**
     * 同期スクロールを行うまでの待ち時間 (ms)
     */
    private val delayMillis: Int,
    private val listState: LazyListState,
    /**
     * ページ判定とスクロール位置に使う閾値 (px)
     */
    private val thresholdPx: Float,
    /**
     * BookReaderPageState の通知先
     */
    private val onPageChange: Function1<BookReaderPageState, Unit>,
    private val scrolling: MutableState<Boolean>,
    private val isSyncing: MutableState<Boolean>,
    private val currentPage: MutableIntState,
    /**
     * true の間は BookReaderPageState の通知を止める
     */
    private val suppressed: MutableState<Boolean>,
    private val viewportHeight: MutableIntState
) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast is unchecked, so values of any other shape fail here; the first element is
        // ignored.
        val (_, visiblePages) = value as Pair<Int, List<LazyListItemInfo>>
        //ページの情報がないとき処理中断
        if (visiblePages.isEmpty()) {
            return
        }

        // スクロール中かつ同期処理中でなければ現在ページへ同期スクロールする
        if (bookContentsLambda74(scrolling) && !bookContentsLambda77(isSyncing)) {
            val totalPageCount = data.pageCount

            // With pageCount 0 every index fails this check, so nothing scrolls.
            if (bookContentsLambda83(currentPage) !in 0..<totalPageCount) {
                return
            }

            // Syncing is set before the delay and is not cleared in this method, so later emits
            // skip this branch until the flag is cleared.
            bookContentsLambda78(isSyncing, true)
            delay(delayMillis.toLong())
            listState.scrollToItem(bookContentsLambda83(currentPage), thresholdPx.toInt())
            // The next emit then measures pages but sends nothing until the current page comes
            // into view.
            bookContentsLambda81(suppressed, true)
            bookContentsLambda75(scrolling, false)
            return
        }

        // Scrolling with a sync in progress: no page state is built.
        if (bookContentsLambda74(scrolling)) {
            return
        }

        val firstItem = visiblePages.first()
        // 先頭アイテムの下端位置
        val topAbsBottom = firstItem.size + firstItem.offset
        // 末尾アイテムの見えている高さ
        val bottomAbsTop = bookContentsLambda71(viewportHeight).toFloat() - visiblePages.last().offset
        // 2 番目のアイテムが先頭アイテムの残り部分より大きく見えているか
        val secondDominant = if (visiblePages.size >= 2) {
            val secondItem = visiblePages[1]
            // Example with thresholdPx 20 and viewport 1000: a first item with offset -190 and
            // size 200 gives 10 + 20 = 30, and a second item with offset 10 and size 800 gives
            // min(990, 800) = 800, so the second item dominates.
            firstItem.offset + firstItem.size + thresholdPx <
                minOf(bookContentsLambda71(viewportHeight).toFloat() - secondItem.offset, secondItem.size.toFloat())
        } else {
            false
        }
        // 先頭アイテムがほとんど見えていなければ次のページから数える
        val skipTop = topAbsBottom < thresholdPx && secondDominant
        // 末尾アイテムがほとんど見えていなければ一つ前のページまでとする
        val skipBottom = bottomAbsTop < thresholdPx

        // Continuing the example, topAbsBottom 10 is under 20, so a first item with index 3 gives
        // top page 4; the split index always equals the top index.
        val topPageIndex = if (skipTop) visiblePages.first().index + 1 else visiblePages.first().index
        val bottomPageIndex = if (skipBottom) visiblePages.last().index - 1 else visiblePages.last().index
        val splitPageIndex = if (skipTop) visiblePages.first().index + 1 else visiblePages.first().index

        //現在ページに到達した時、または先頭・最後のページに到達した時は通知の抑止を解除する
        if ((bookContentsLambda83(currentPage) == splitPageIndex
                || (bookContentsLambda83(currentPage) == 0 && visiblePages.first().index == 0)
                || (bookContentsLambda83(currentPage) == data.pageCount - 1 && visiblePages.last().index == data.pageCount - 1))
            && bookContentsLambda80(suppressed)
        ) {
            // Once cleared, every later emit notifies until a sync sets suppression again.
            bookContentsLambda81(suppressed, false)
        }
        if (bookContentsLambda80(suppressed).not()) {
            val paginationInfo = BookReaderPageState(
                topPageIndex,
                bottomPageIndex,
                splitPageIndex,
                BookReaderCaller.MAIN_CONTENT,
            )
            onPageChange(paginationInfo)
        }
    }
}
