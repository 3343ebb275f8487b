/*
 * Holds View helpers for layout callbacks, ripple foregrounds, ancestor lookup, dp-based padding
 * and margin, rounded clipping and swipe-to-dismiss. doOnEachLayout waits until the view is
 * attached. It then adds a DoOnEachLayoutListener, plus a DoOnDetachListener that holds that
 * listener so it can be removed. Padding and margin convert between pixels and Dp through the
 * view's resources, so what is read back depends on display density. Swipe-to-dismiss wraps an
 * adapter in a vertical bounce decorator that can never over-scroll at the bottom, and it reports
 * movement to SheetSlideCallback.
 */
package li.yapp.sdk.core.presentation.extension

import android.graphics.Outline
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider

import androidx.core.content.ContextCompat

import kotlin.reflect.KClass

import app.ui.SheetSlideCallback

import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator

import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp

import androidx.core.view.ViewCompat

import me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter
import me.everything.android.ui.overscroll.adapters.StaticOverScrollDecorAdapter

/**
 * Runs action after every layout change while the listener stays registered. If the view is
 * already laid out with no pending layout, action also runs once right now, since no further
 * layout pass may come.
 */
fun View.doOnEachLayout(action: (v: View) -> Unit) {
    if (ViewCompat.isAttachedToWindow(this)) {
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            action(this)
        }
        // Each call makes a new listener, so calling this twice on one view runs action twice per
        // layout.
        val listener = DoOnEachLayoutListener(action)
        addOnLayoutChangeListener(listener)
        // Remove the listener once the view is detached, or right away if it is no longer attached.
        if (ViewCompat.isAttachedToWindow(this)) {
            addOnAttachStateChangeListener(DoOnDetachListener(this, listener))
        } else {
            removeOnLayoutChangeListener(listener)
        }
    } else {
        // View is not attached yet; try again once it is.
        addOnAttachStateChangeListener(
                object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(view: View) {
                        // The attach listener removes itself before retrying, so a later detach
                        // and re-attach does not register a second layout listener.
                        removeOnAttachStateChangeListener(this)
                        doOnEachLayout(action)
                    }

                    override fun onViewDetachedFromWindow(view: View) {
                        // Nothing to do.
                    }
                }
        )
    }
}

/**
 * Removes the given OnLayoutChangeListener from [view] when it is detached.
 */
private class DoOnDetachListener(
    private val view: View,
    private val onLayoutChangeListener: View.OnLayoutChangeListener
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {
        if (ViewCompat.isAttachedToWindow(view)) {
            view.removeOnAttachStateChangeListener(this)
            view.removeOnLayoutChangeListener(onLayoutChangeListener)
        }
    }
}

/**
 * ripple効果をつける
 */
fun View.enableRippleEffect() {
    val typedValue = TypedValue()
    // resolveRefs is true, so a theme attribute that points to another reference is followed
    // through to the final drawable resource id.
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
    foreground = ContextCompat.getDrawable(context, typedValue.resourceId)
}

/**
 * 指定したクラスのViewを親viewから探して取得する.
 *
 * @param clazz 探し出したいview
 *
 * @return 探し出したインスタンス
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> View.findParentByClass(clazz: KClass<out T>): T? {
    // The search starts at the direct parent, so the view itself is never returned.
    var tmp = parent
    // The runtime class must equal clazz exactly, so a subclass does not match. The loop ends when
    // it passes the root, whose parent is null.
    while (tmp != null && tmp.javaClass.kotlin != clazz) {
        tmp = tmp.parent
    }

    // Returns null if no ancestor matched.
    return tmp as T?
}

/**
 * パディング
 */
var View.padding
    get() = RectDp(
            left = Dp.fromPixel(resources, paddingLeft),
            top = Dp.fromPixel(resources, paddingTop),
            right = Dp.fromPixel(resources, paddingRight),
            bottom = Dp.fromPixel(resources, paddingBottom)
    )
    set(value) = setPadding(
            value.left.toPixel(resources),
            value.top.toPixel(resources),
            value.right.toPixel(resources),
            value.bottom.toPixel(resources)
    )

/**
 * 外側の余白
 */
var View.margin: RectDp
    get() {
        // Layout params without margin support, or no layout params at all, read as zero on every
        // side.
        val marginLayoutParams = layoutParams as? ViewGroup.MarginLayoutParams
        return RectDp(
                left = Dp.fromPixel(resources, marginLayoutParams?.leftMargin ?: 0),
                top = Dp.fromPixel(resources, marginLayoutParams?.topMargin ?: 0),
                right = Dp.fromPixel(resources, marginLayoutParams?.rightMargin ?: 0),
                bottom = Dp.fromPixel(resources, marginLayoutParams?.bottomMargin ?: 0)
        )
    }
    set(value) {
        val marginLayoutParams = layoutParams

        // Existing margin params are changed in place and then assigned back, because assigning
        // layoutParams is what makes the view request a new layout.
        if (marginLayoutParams is ViewGroup.MarginLayoutParams) {
            marginLayoutParams.leftMargin = value.left.toPixel(resources)
            marginLayoutParams.topMargin = value.top.toPixel(resources)
            marginLayoutParams.rightMargin = value.right.toPixel(resources)
            marginLayoutParams.bottomMargin = value.bottom.toPixel(resources)

            layoutParams = marginLayoutParams
        } else if (marginLayoutParams != null) {
            // Plain layout params cannot hold margins, so they are copied into new
            // MarginLayoutParams. The copy constructor carries over only width and height.
            val newMarginLayoutParams = ViewGroup.MarginLayoutParams(marginLayoutParams)
            newMarginLayoutParams.leftMargin = value.left.toPixel(resources)
            newMarginLayoutParams.topMargin = value.top.toPixel(resources)
            newMarginLayoutParams.rightMargin = value.right.toPixel(resources)
            newMarginLayoutParams.bottomMargin = value.bottom.toPixel(resources)

            layoutParams = newMarginLayoutParams
        } else {
            if (ViewCompat.isAttachedToWindow(this)) {
                margin = value
            } else {
                // With no layout params on a detached view, the assignment is put off. The
                // listener removes itself and then reruns the setter once, after attach.
                addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(view: View) {
                        view.removeOnAttachStateChangeListener(this)
                        margin = value
                    }

                    override fun onViewDetachedFromWindow(view: View) {}
                })
            }
        }
    }

/**
 * The outline is rebuilt from the view's current width and height each time it is requested, so
 * the corners follow size changes. radius is in pixels.
 */
fun View.clipToRoundedCorner(radius: Float) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(Rect(0, 0, view.width, view.height), radius)
        }
    }
    // Drawing is clipped only when this is set; without it the outline affects only shadows.
    clipToOutline = true
}

/**
 * 集約版拡張関数
 * View を上スクロールやオーバースクロールによって閉じられるようにする。
 *
 * @param viewAdapter 汎用オーバースクロール処理の代理人。
 * @param fellowViews この View と一緒に引き摺られて動くべき View の配列
 * @param onDismiss ユーザーによるスワイプ動作で View が閉じられたら呼ばれるコールバック
 */
fun View.setSwipeDismissGestureCallback(
    viewAdapter: IOverScrollDecoratorAdapter = StaticOverScrollDecorAdapter(this),
    fellowViews: Array<View> = arrayOf(),
    onDismiss: () -> Unit,
) {
    // A pixel distance from a dimension resource, handed to SheetSlideCallback together with
    // onDismiss and fellowViews.
    val disappearanceYThreshold = context.resources.getDimensionPixelSize(R.dimen.ec_connect_detail_pop_back_threshold)
    // The wrapper takes the view and the top check from viewAdapter, but reports that the view is
    // never at its end. As a result, only over-scroll at the top can start a drag.
    val strategy = VerticalOverScrollBounceEffectDecorator(object : IOverScrollDecoratorAdapter {
        override fun getView(): View = viewAdapter.view

        override fun isInAbsoluteStart(): Boolean = viewAdapter.isInAbsoluteStart

        /** 下方向のオーバースクロールはサポートしない */
        override fun isInAbsoluteEnd(): Boolean = false
    }, 2f, 1f, -2f)
    strategy.setOverScrollUpdateListener(SheetSlideCallback(
        disappearanceYThreshold,
        onDismiss,
        fellowViews
    ))
}
