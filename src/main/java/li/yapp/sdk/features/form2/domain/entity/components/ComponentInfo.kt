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

/** An image shown on the page. */
data class ImageComponentInfo(val url: String) : ComponentInfo

/**
 * A value chosen from [choices] in the form's bottom sheet; [selected] is the chosen one's index,
 * -1 for none.
 */
open class InputSelectComponentInfo(
    val key: String,
    val label: String,
    val isRequired: Boolean,
    val choices: List<String>,
) : ComponentInfo {
    var selected: Int = -1
}

/** A shop chosen from the form's shops ([choices]) in its bottom sheet. */
class InputShopSelectComponentInfo(key: String, label: String, isRequired: Boolean, shops: List<String>) :
    InputSelectComponentInfo(key, label, isRequired, shops)
