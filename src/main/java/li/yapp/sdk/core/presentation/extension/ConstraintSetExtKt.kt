/*
 * Shortcuts for linking views' edges in a ConstraintSet to the parent, to each other, or all to
 * one anchor. Here 3, 4, 6 and 7 are ConstraintSet's TOP, BOTTOM, START and END constants.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.constraintlayout.widget.ConstraintSet

fun ConstraintSet.connectParentTop(id: Int, margin: Int = 0) {
    connect(id, 3, ConstraintSet.PARENT_ID, 3, margin)
}

fun ConstraintSet.connectParentStart(id: Int, margin: Int = 0) {
    connect(id, 6, ConstraintSet.PARENT_ID, 6, margin)
}

fun ConstraintSet.connectParentEnd(id: Int, margin: Int = 0) {
    connect(id, 7, ConstraintSet.PARENT_ID, 7, margin)
}

fun ConstraintSet.connectParentBottom(id: Int, margin: Int = 0) {
    connect(id, 4, ConstraintSet.PARENT_ID, 4, margin)
}

fun ConstraintSet.connectPileUp(top: Int, bottom: Int, margin: Int = 0) {
    // Links the upper view's bottom to the lower view's top with the margin, and the reverse link
    // has no margin, so the two views form a vertical chain.
    connect(top, 4, bottom, 3, margin)
    connect(bottom, 3, top, 4)
}

fun ConstraintSet.connectSideBySide(left: Int, right: Int, margin: Int = 0) {
    // Works the same way horizontally, linking end to start in both directions.
    connect(left, 7, right, 6, margin)
    connect(right, 6, left, 7)
}

/**
 * すべての辺を結合する
 */
fun ConstraintSet.connectAll(view: Int, anchor: Int) {
    // All four sides are linked to the same sides of the anchor with no margins.
    connect(view, 6, anchor, 6)
    connect(view, 7, anchor, 7)
    connect(view, 3, anchor, 3)
    connect(view, 4, anchor, 4)
}
