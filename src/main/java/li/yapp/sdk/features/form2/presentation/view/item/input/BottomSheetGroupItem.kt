/*
 * Fills one page's linear layout with a tappable text row for each choice, then, once the view has
 * been laid out, records whether the page can scroll further down. Observers of needExpandable
 * read that flag.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import li.yapp.sdk.R

/**
 * One page of the form's bottom sheet: its [choices], a tap on one calls [onSelect] with its
 * index. [needExpandable] is true while the page's content is taller than the collapsed sheet, so
 * that dragging it should expand the sheet.
 */
class BottomSheetGroupItem(
    private val choices: List<String>,
    private val onSelect: (Int) -> Unit,
) : Item() {

    /**
     * Stays false until a bind has been laid out and measured.
     */
    val needExpandable: MutableLiveData<Boolean> = MutableLiveData(false)

    override fun getLayout(): Int = R.layout.item_form2_bottom_sheet_group

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val list = viewHolder.root.requireViewById<LinearLayout>(R.id.bottom_sheet_choices)
        // Bound views are reused, so old rows are cleared first; otherwise a rebind would add a
        // second set of choices.
        list.removeAllViews()
        choices.forEachIndexed { index, choice ->
            list.addView(TextView(list.context).apply {
                text = choice
                // Padding is in pixels, so its size on screen varies with screen density.
                setPadding(32, 32, 32, 32)
                // Each row captures its own index, so tapping the third choice calls onSelect(2).
                setOnClickListener { onSelect(index) }
            })
        }
        // Posted so the check runs after layout, when the height is known.
        viewHolder.root.post {
            val content = viewHolder.root
            // An unmeasured root has a height of 0 and gives false. Otherwise the value is true
            // only when the root can still scroll down.
            needExpandable.value = content.height > 0 && content.canScrollVertically(1)
        }
    }
}
