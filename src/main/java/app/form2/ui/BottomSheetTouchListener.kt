/*
 * Decides, on each touch of the form's bottom sheet, whether its expand transition may run. It
 * checks whether the pager's current page can expand and whether the sheet is already expanded,
 * reading the fragment's group adapter and the binding's pager and bottom sheet each time.
 */
package app.form2.ui

import android.view.MotionEvent
import android.view.View
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment
import li.yapp.sdk.features.form2.presentation.view.item.input.BottomSheetGroupItem

internal class BottomSheetTouchListener(
    private val binding: FragmentForm2InputPagerBinding,
    private val fragment: Form2InputPagerFragment
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val adapter = fragment.groupAdapter
        // With no items there is no current page to read, so the sheet counts as not expandable
        // and getItem is never called.
        val isExpandable: Boolean = if (adapter.itemCount <= 0) {
            false
        } else {
            // A null needExpandable value counts as not expandable.
            val item = adapter.getItem(binding.bottomSheetPager.currentItem) as BottomSheetGroupItem
            item.needExpandable.value ?: false
        }

        val isExpanded  = binding.bottomSheet.currentState == R.id.bottom_sheet_expanded
        val transition = binding.bottomSheet.getTransition(R.id.transition_bottom_sheet_expand)
        // The transition (MotionScene.Transition's mDisable flag, set by isEnabled) is enabled while
        // dragging an expandable or expanded sheet and disabled only once the sheet is fully
        // collapsed, on up or cancel alike.
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                if (binding.bottomSheet.progress == 0f) {
                    transition.isEnabled = false
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (isExpandable || isExpanded) {
                    transition.isEnabled = true
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                if (binding.bottomSheet.progress == 0f) {
                    transition.isEnabled = false
                }
            }
            else -> {}
        }
        // Returning false leaves the event unconsumed, so the bottom sheet still handles the drag
        // itself.
        return false
    }
}
