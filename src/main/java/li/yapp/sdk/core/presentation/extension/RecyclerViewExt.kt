/*
 * Adds RecyclerView helpers. Background-click listeners are attached and detached as item touch
 * listeners. Swipe-to-dismiss wraps this list in a RecyclerViewOverScrollDecorAdapter and hands it
 * to the general View version.
 */
package li.yapp.sdk.core.presentation.extension

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import me.everything.android.ui.overscroll.adapters.RecyclerViewOverScrollDecorAdapter

fun RecyclerView.addOnBackgroundClickListener(listener: OnBackgroundClickListener) {
    // Removal goes through removeOnItemTouchListener, so the same instance must later be passed to
    // removeOnBackgroundClickListener.
    addOnItemTouchListener(listener)
}

fun RecyclerView.removeOnBackgroundClickListener(listener: OnBackgroundClickListener) {
    removeOnItemTouchListener(listener)
}

/**
 * 集約版拡張関数
 * RecyclerView を上スクロールやオーバースクロールによって閉じられるようにする。
 *
 * @param fellowViews この RecyclerView と一緒に引き摺られて動くべき View の配列
 * @param onDismiss ユーザーによるスワイプ動作で RecyclerView が閉じられたら呼ばれるコールバック
 */
fun RecyclerView.setSwipeDismissGestureCallback(
        fellowViews: Array<View> = arrayOf(),
        onDismiss: () -> Unit,
) {
    // Passes the list adapter where the View version would default to a static one.
    setSwipeDismissGestureCallback(RecyclerViewOverScrollDecorAdapter(this), fellowViews, onDismiss)
}
