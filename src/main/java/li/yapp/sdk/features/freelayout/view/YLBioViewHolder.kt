/*
 * Open RecyclerView holder that wraps the item view of one bio list cell and adds no binding of
 * its own.
 */
package li.yapp.sdk.features.freelayout.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The view holder of a cell of the bio (free layout) screen's list.
 */
open class YLBioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        const val TAG = "YLBioViewHolder"
    }
}
