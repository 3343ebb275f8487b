/*
 * Builds and binds a form row of a year field and a month field whose edits are written straight
 * into componentInfo, so the entered date lives in the component and not in the views. createView
 * inflates the row through bind, puts a label above it and an error line below it. showErrors
 * later fills that error line from the map the view model's validation returns. bind must run
 * before createView reads binding, and unbind only drops the reference.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import app.click.listeners.DialogClickHandler
import li.yapp.sdk.core.presentation.view.ActionClickDispatcher
import li.yapp.sdk.core.presentation.view.ViewClickDispatcher
import li.yapp.sdk.databinding.ItemForm2InputDateComponentBinding
import li.yapp.sdk.features.form2.domain.entity.components.ComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo

/**
 * A form's date input: a year and a month field in one row. [binding] holds the row's views while
 * the item is shown, and is null otherwise. A tap on a field's unit focuses that field; a tap on
 * the row, the first field shown.
 */
class InputDateComponentItem(private val componentInfo: InputDateComponentInfo) : InputComponentItem {

    /**
     * A plain public field for Java callers; bind sets it and unbind clears it, so it holds views
     * only between the two.
     */
    @JvmField
    var binding: ItemForm2InputDateComponentBinding? = null

    /**
     * The error line built in createView; it stays null until then, and showErrors passes it on as
     * it is.
     */
    private var error: TextView? = null

    /** Shows the item in [binding]'s views. */
    fun bind(binding: ItemForm2InputDateComponentBinding) {
        this.binding = binding
        // The fields are filled before the text watchers are added, so this first fill is not
        // written back into componentInfo.
        binding.editYear.setText(componentInfo.year)
        binding.editMonth.setText(componentInfo.month)
        // Each edit is stored at once; a null Editable becomes an empty string, which the
        // validator treats as not given.
        binding.editYear.doAfterTextChanged { componentInfo.year = it?.toString().orEmpty() }
        binding.editMonth.doAfterTextChanged { componentInfo.month = it?.toString().orEmpty() }
        binding.textYearUnit.setOnClickListener(ViewClickDispatcher(4, this))
        binding.textMonthUnit.setOnClickListener(ActionClickDispatcher(2, this))
        binding.editContainer.setOnClickListener(DialogClickHandler(1, binding))
    }

    /** Lets go of the views once the row is recycled. */
    fun unbind() {
        binding = null
    }

    override fun createView(parent: ViewGroup): View {
        val context = parent.context
        bind(ItemForm2InputDateComponentBinding.inflate(LayoutInflater.from(context), parent, false))
        error = errorView(parent)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = componentInfo.label })
            // bind set binding just above, so it is not null here.
            addView(binding!!.root)
            addView(error)
        }
    }

    override fun showErrors(errors: Map<ComponentInfo, String>) = showError(error, errors[componentInfo])
}
