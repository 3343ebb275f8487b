package li.yapp.sdk.features.form2.presentation.view.item.input

import androidx.lifecycle.MutableLiveData
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import li.yapp.sdk.R

/**
 * One page of the form's bottom sheet. [needExpandable] is true while the page's content is taller
 * than the collapsed sheet, so that dragging it should expand the sheet.
 */
class BottomSheetGroupItem : Item() {

    val needExpandable: MutableLiveData<Boolean> = MutableLiveData(false)

    override fun getLayout(): Int = R.layout.item_form2_bottom_sheet_group

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.root.post {
            val content = viewHolder.root
            needExpandable.value = content.height > 0 && content.canScrollVertically(1)
        }
    }
}
