/*
 * Drives a RecyclerView of free-layout cells through ListAdapter: each submitted list is diffed
 * with DIFF, and the cells themselves make and fill the views. getItemViewType must see a cell of
 * a type before onCreateViewHolder is asked for that type, and RecyclerView's order of calls
 * ensures this.
 */
package li.yapp.sdk.features.freelayout.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.freelayout.data.YLBioCell

/**
 * Shows the cells of a free-layout (bio) page. Each cell makes and fills its own view; the adapter
 * keeps, for each view type, the cell that makes its views, and compares lists by cell id and
 * content so that a reload only redraws the cells that changed.
 *
 * [exoPlayerInstancePool] is the players' pool that cells playing video take their player from.
 */
class YLBioAdapter(
    val context: Context,
    val exoPlayerInstancePool: ExoPlayerInstancePool,
) : ListAdapter<YLBioCell, YLBioAdapter.CellViewHolder>(DIFF) {

    /** For each view type, a cell of that type, to make new views with. */
    private val viewMakers = HashMap<Int, YLBioCell>()

    override fun getItemViewType(position: Int): Int {
        val cell = getItem(position)
        // Recorded on every call, so the last cell seen of each type is the one that makes new
        // views of that type.
        viewMakers[cell.viewType] = cell
        return cell.viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellViewHolder {
        // Reached only when a view type is requested that no getItemViewType call has returned.
        val maker = viewMakers[viewType]
            ?: throw IllegalStateException("No cell for view type $viewType")
        return CellViewHolder(maker.createView(parent))
    }

    override fun onBindViewHolder(holder: CellViewHolder, position: Int) {
        getItem(position).bindView(holder.itemView)
    }

    override fun onBindViewHolder(holder: CellViewHolder, position: Int, payloads: MutableList<Any>) {
        // A change with payloads (such as "update_like_cell_text") updates only that part.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val cell = getItem(position)
            // Each payload is passed in order to the cell, which by default binds the whole view
            // again.
            payloads.forEach { cell.bindPayload(holder.itemView, it) }
        }
    }

    class CellViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<YLBioCell>() {
            // The view type is compared too, so cells of different kinds that share a cellId count
            // as different items.
            override fun areItemsTheSame(oldItem: YLBioCell, newItem: YLBioCell): Boolean =
                oldItem.viewType == newItem.viewType && oldItem.cellId == newItem.cellId

            // When this is false the item is bound again with no payload, since DIFF gives no
            // change payload.
            override fun areContentsTheSame(oldItem: YLBioCell, newItem: YLBioCell): Boolean =
                oldItem.hasSameContents(newItem)
        }
    }
}
