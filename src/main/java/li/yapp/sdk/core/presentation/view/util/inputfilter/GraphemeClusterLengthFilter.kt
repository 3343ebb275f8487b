/*
 * Limits text input to a maximum number of grapheme clusters (user-perceived characters, so an
 * emoji sequence counts once) rather than UTF-16 units. filter counts the clusters left after the
 * replaced range is removed, then accepts, rejects or trims the incoming text.
 */
package li.yapp.sdk.core.presentation.view.util.inputfilter

import android.text.InputFilter
import android.text.Spanned
import java.text.BreakIterator

/**
 * @param max - 最大文字数
 */
class GraphemeClusterLengthFilter(val max: Int) : InputFilter {
    private companion object {

        /**
         * @param sequence
         * @return sequenceに含まれる文字数(grapheme clusterの数)
         */
        private fun countGraphemeClusters(sequence: CharSequence?): Int {
            var count = 0
            val iterator = BreakIterator.getCharacterInstance()
            iterator.setText(sequence.toString())
            // Each next() moves one cluster boundary forward; empty or null-derived text reaches
            // DONE immediately.
            while (iterator.next() != BreakIterator.DONE) {
                count++
            }
            return count
        }
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // 編集中の文字列中に含まれる文字数を算出、除去と挿入を仮定する。
        val keep = max - (countGraphemeClusters(dest) - countGraphemeClusters(dest.subSequence(dstart, dend)))
        // Example: max 5, dest has 4 clusters and the replaced range 1, so keep = 5 - (4 - 1) = 2.
        // The trimming branch scans end indexes from end down to start and returns the longest
        // prefix of at most keep clusters; index start always counts 0, so first() finds a match.
        return when {
            // 文字数が最大数を超える場合には入力をキャンセル
            keep <= 0 -> ""
            // 入力文字数が最大数より小さい場合には、なにも行わない
            keep >= countGraphemeClusters(source.subSequence(start, end)) -> null
            // 入力文字数が最大数を上回る場合には、最大数までの文字を抽出
            else -> source.subSequence(start, (start..end).reversed().first { keep >= countGraphemeClusters(source.subSequence(start, it)) })
        }
    }
}
