/*
 * Fills a linear layout with one check box per sale toggle and reports the full list of checked
 * ids whenever any box changes. The receiver therefore always gets the whole selection rather than
 * a single change.
 */
package li.yapp.sdk.features.ecconnect.presentation.view.item

import android.widget.CheckBox
import android.widget.LinearLayout
import app.ar.viewaction.ViewClickDispatcher
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo

/**
 * The search screen's sale row: one check box per sale toggle ([selected] checked); the ids
 * checked go to [onToggle] at each change; a tap on the row beside them runs [onClick], which
 * closes the keyboard.
 */
class SearchSaleItem(
    private val toggles: List<QueryParamInfo.Value>,
    private val selected: List<String>,
    private val onToggle: (List<String>) -> Unit,
    @JvmField val onClick: () -> Unit,
) {
    /** Shows the toggles in [view] and sends on their changes and its taps. */
    fun bind(view: LinearLayout) {
        // Boxes are added to the view as they are made, in toggle order, so boxes[index] matches
        // toggles[index]; the change listener relies on this.
        val boxes = toggles.map { toggle ->
            CheckBox(view.context).apply {
                text = toggle.title
                isChecked = toggle.id in selected
            }.also { view.addView(it) }
        }
        // Listeners are attached only after every box exists and has its starting state, so the
        // starting checks report nothing and each listener can see all boxes. Example: with
        // toggles a and b and only b checked, ticking a sends [a, b].
        boxes.forEach { box ->
            box.setOnCheckedChangeListener { _, _ ->
                onToggle(toggles.filterIndexed { index, _ -> boxes[index].isChecked }.map { it.id })
            }
        }
        // Replaces any earlier click listener on the layout with one tied to this item.
        view.setOnClickListener(ViewClickDispatcher(2, this))
    }

    companion object
}
