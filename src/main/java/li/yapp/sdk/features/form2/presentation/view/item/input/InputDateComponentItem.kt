package li.yapp.sdk.features.form2.presentation.view.item.input

import li.yapp.sdk.databinding.ItemForm2InputDateComponentBinding

/**
 * A form's date input: a year and a month field in one row. [binding] holds the row's views while
 * the item is shown, and is null otherwise.
 */
class InputDateComponentItem {

    @JvmField
    var binding: ItemForm2InputDateComponentBinding? = null

    /** Shows the item in [binding]'s views. */
    fun bind(binding: ItemForm2InputDateComponentBinding) {
        this.binding = binding
    }

    /** Lets go of the views once the row is recycled. */
    fun unbind() {
        binding = null
    }
}
