/*
 * Reads the list's first visible item index and its visible item layout info on each call, and
 * returns them as the pair that BookContentsPagesCollector casts its emitted values to.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState

/**
 * [BookContents] composable 内でリスト状態からインデックスと
 * 表示中アイテム一覧のペアを取得するラムダ。
 */
class BookContentsPagesLambda(
    private val state: LazyListState
) : Function0<Pair<Int, List<LazyListItemInfo>>> {
    override fun invoke(): Pair<Int, List<LazyListItemInfo>> {
        val centerIndex = state.firstVisibleItemIndex
        val visibleItems = state.layoutInfo.visibleItemsInfo

        return Pair(centerIndex, visibleItems)
    }
}
