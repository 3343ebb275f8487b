/*
 * ListAdapter diffs each submitted list against the last one with DIFF and rebinds only what
 * changed. Cells are built in code with a height from photo_cell_height, a centre-cropped image
 * filling the cell and a styled title at the bottom start. Binding loads the image with Coil's
 * default loader and sets a click listener that captures that cell.
 */
package li.yapp.sdk.features.photo.presentation.view.adapter

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell

/**
 * The photos of an album, one cell each: the image with its title over it; a tap hands the cell
 * to [onClick].
 */
class CellPhotoAdapter(
    private val activity: Activity,
    private val onClick: (YLPhotoCell) -> Unit,
) : ListAdapter<YLPhotoCell, CellPhotoAdapter.ViewHolder>(DIFF) {

    /**
     * Holds the views made in onCreateViewHolder so that binding needs no lookups.
     */
    class ViewHolder(
        val root: FrameLayout,
        val image: ImageView,
        val title: TextView,
    ) : RecyclerView.ViewHolder(root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val height = activity.resources.getDimensionPixelSize(R.dimen.photo_cell_height)
        val root = FrameLayout(activity).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        }
        val image = ImageView(activity).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        val title = TextView(activity)
        YLCustomView.customListViewCellText(activity, title)
        root.addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        /**
         * Added after the image, so it is drawn on top of it.
         */
        root.addView(
            title,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.START),
        )
        return ViewHolder(root, image, title)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val cell = getItem(position)
        holder.image.load(cell.imageUrl)
        holder.title.text = cell.title
        // The listener is replaced on every bind, so a recycled holder reports the cell it now
        // shows, not the one it was made for.
        holder.root.setOnClickListener { onClick(cell) }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<YLPhotoCell>() {
            // Matching ids mean the same photo; if other fields differ, areContentsTheSame fails
            // and the row is rebound in place rather than removed and inserted.
            override fun areItemsTheSame(oldItem: YLPhotoCell, newItem: YLPhotoCell): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: YLPhotoCell, newItem: YLPhotoCell): Boolean =
                oldItem == newItem
        }
    }
}
