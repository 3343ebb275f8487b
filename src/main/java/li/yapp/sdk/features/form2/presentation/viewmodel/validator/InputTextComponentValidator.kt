/*
 * Returns the message for a text row's value, or null when the value passes; the required check
 * comes first, so an empty required field reports only that it is required.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel.validator

import android.app.Application
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Validates the value of a form's text-input component; [application] gives the error messages.
 */
@Singleton
class InputTextComponentValidator @Inject constructor(
    private val application: Application,
) {
    /** The error of [info]'s value, null when it is valid: a required field is filled, a number field holds digits only. */
    fun validate(info: InputTextComponentInfo): String? = when {
        info.isRequired && !info.hasValue() -> application.getString(R.string.form2_error_required, info.label)
        // all is true for an empty string, so an empty optional number field passes; 12a fails on
        // its a.
        info.type.isNumber && !info.value.all { it in '0'..'9' } -> application.getString(R.string.form2_error_number, info.label)
        else -> null
    }
}
