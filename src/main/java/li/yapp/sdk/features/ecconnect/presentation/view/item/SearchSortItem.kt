/*
 * Fills a radio group with one button per sort order and checks the current one. It reports an
 * order each time that order's button becomes checked.
 */
package li.yapp.sdk.features.ecconnect.presentation.view.item

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import li.yapp.sdk.core.presentation.view.ActionClickDispatcher
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo

/**
 * The search screen's sort-order row: one radio button per order ([selected] checked); the order
 * picked goes to [onSortChange]; a tap on the row beside them runs [callback], which closes the
 * keyboard.
 */
class SearchSortItem(
    private val sorts: List<QueryParamInfo.Sort>,
    private val selected: QueryParamInfo.Sort?,
    private val onSortChange: (QueryParamInfo.Sort) -> Unit,
    @JvmField val callback: () -> Unit,
) {
    /** Shows the orders in [view] and sends on the one picked and its taps. */
    fun bind(view: RadioGroup) {
        sorts.forEach { sort ->
            val button = RadioButton(view.context).apply {
                // RadioGroup tracks its checked button by id, so each button needs a unique id
                // before check can refer to it.
                id = View.generateViewId()
                text = sort.title
            }
            view.addView(button)
            // Checked before the listener is set, so the starting order is not reported back as a
            // change. The match uses ==, which is Sort's equals, so an equal value counts even if
            // it is a different object.
            if (sort == selected) view.check(button.id)
            // Only the newly checked button reports: the button the group unchecks fires with
            // false and is ignored, so one pick gives one call.
            button.setOnCheckedChangeListener { _, isChecked -> if (isChecked) onSortChange(sort) }
        }
        view.setOnClickListener(ActionClickDispatcher(1, this))
    }

    companion object
}
