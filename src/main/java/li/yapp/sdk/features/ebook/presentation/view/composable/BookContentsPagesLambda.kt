package li.yapp.sdk.features.ebook.presentation.view.composable

import z0.i0_2
import z0.p_2

/**
 * [BookContents] composable 内でリスト状態からインデックスと
 * 表示中アイテム一覧のペアを取得するラムダ。
 */
class BookContentsPagesLambda(
    private val state: i0_2
) : Function0<Pair<Int, List<p_2>>> {
    /**
     * The first value is the state's index and the second is the list of visible items, read at
     * the same moment.
     */
    override fun invoke(): Pair<Int, List<p_2>> {
        val centerIndex = state.e()
        val visibleItems = state.f().b()

        return Pair(centerIndex, visibleItems)
    }
}
