package li.yapp.sdk.core.presentation.extension

import android.view.View
import android.view.ViewGroup

import cm.d_2

import dm.b_2

import m4.w0_2

import vl.d0_2

/**
 * ViewGroupのすべての子要素から [clazz] で指定されたViewのインスタンスを見つけ出す.
 *
 * @param clazz 探し出したい [View] のクラス
 * @return 見つかった [View] のインスタンスのリスト
 */
fun <T : View> ViewGroup.findDescendantsByClass(clazz: d_2<T>): List<T> {
    // Walks direct children and recurses only into non-matching ViewGroups, so descendants of a
    // matching view are not searched.
    return w0_2(this).flatMap { view ->
        val lookingViewClass = d0_2.a(view.javaClass)

        // Exact class equality: subclasses of clazz are not returned. The result is empty when
        // nothing matches.
        if (b_2.b(lookingViewClass, clazz)) {
            @Suppress("UNCHECKED_CAST")
            listOf(view as T)
        } else if (view is ViewGroup) {
            view.findDescendantsByClass(clazz)
        } else {
            emptyList()
        }
    }.toList()
}
