package li.yapp.sdk.core.domain.entity

/**
 * A value entered in a web form: the input's name and what was typed in it.
 */
data class WebFormAutoCompleteField(
    val key: String,
    val value: String,
)
