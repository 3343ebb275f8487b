/*
 * Walks a ViewGroup's children depth-first and in child order. It collects every view whose
 * runtime class equals the given class exactly.
 */
package li.yapp.sdk.core.presentation.extension

import android.view.View
import android.view.ViewGroup

import androidx.core.view.children
import kotlin.reflect.KClass

/**
 * ViewGroupのすべての子要素から [clazz] で指定されたViewのインスタンスを見つけ出す.
 *
 * @param clazz 探し出したい [View] のクラス
 * @return 見つかった [View] のインスタンスのリスト
 */
fun <T : View> ViewGroup.findDescendantsByClass(clazz: KClass<T>): List<T> {
    return children.flatMap { view ->
        val lookingViewClass = view.javaClass.kotlin

        // A matching view is added without searching inside it, so matches nested under a match
        // are never collected. Subclasses of clazz do not match.
        if (lookingViewClass == clazz) {
            @Suppress("UNCHECKED_CAST")
            listOf(view as T)
        } else if (view is ViewGroup) {
            view.findDescendantsByClass(clazz)
        } else {
            // An empty result for a non-group leaf means a search with no matches returns an empty
            // list.
            emptyList()
        }
    }.toList()
}
