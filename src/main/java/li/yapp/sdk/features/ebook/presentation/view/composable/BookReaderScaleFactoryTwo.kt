package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.runtime.mutableFloatStateOf

// ----------------------------------------------------------------------
// ラムダ抽出: 初期値 1f の状態を生成する remember 用
// ----------------------------------------------------------------------
//
// y0_2.X(1f) を返す Function0 のシングルトン。
internal object BookReaderScaleFactoryTwo : Function0<Any> {
    /**
     * Each invocation returns a new object created with 1f.
     */
    override fun invoke(): Any = mutableFloatStateOf(1f)
}
