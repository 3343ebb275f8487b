package li.yapp.sdk.features.form2.domain.entity.components

/** One component of a form's input page. */
interface ComponentInfo

/** A text shown on the page. */
data class TextComponentInfo(val text: String) : ComponentInfo

/** A year and a month entered in two fields; sent as "yyyy-MM". */
data class InputDateComponentInfo(
    val key: String,
    val label: String,
    val isRequired: Boolean,
    var year: String = "",
    var month: String = "",
) : ComponentInfo

/** A shop chosen from [shops] in the form's bottom sheet; [selected] is the chosen one's index, -1 for none. */
data class InputShopSelectComponentInfo(
    val key: String,
    val label: String,
    val isRequired: Boolean,
    val shops: List<String>,
    var selected: Int = -1,
) : ComponentInfo
