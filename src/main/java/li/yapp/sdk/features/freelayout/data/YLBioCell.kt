/*
 * Base of every free-layout cell. The adapter asks a cell for its view type and lets one cell of
 * each type create views. It then binds every cell into a view of that type, and it compares old
 * and new cells by cellId and hasSameContents. By default all instances of one subclass share a
 * view type, taken from the class name. Two cells count as the same content only when they are the
 * same object, so a subclass that keeps the default is redrawn on every reload.
 */
package li.yapp.sdk.features.freelayout.data

import android.view.View
import android.view.ViewGroup

/**
 * One cell of a free-layout (bio) page, shown by YLBioAdapter. A cell makes its own view and fills
 * it, so the adapter needs to know nothing of the kinds of cells.
 */
abstract class YLBioCell {
    /** Stays the same for the same cell across reloads, so the list can tell moves from changes. */
    abstract val cellId: String

    /** Cells that make the same kind of view share a view type, and so their recycled views. */
    open val viewType: Int
        get() = javaClass.name.hashCode()

    /** Makes an empty view for cells of this view type, to go into [parent]. */
    abstract fun createView(parent: ViewGroup): View

    /** Fills [view] (made by [createView] of a cell of the same view type) with this cell. */
    abstract fun bindView(view: View)

    /**
     * Updates only the part of [view] that [payload] names; by default the whole view is filled
     * again.
     */
    open fun bindPayload(view: View, payload: Any) {
        bindView(view)
    }

    /** True when [other] shows the same content, so its view need not be filled again. */
    open fun hasSameContents(other: YLBioCell): Boolean = this == other
}
