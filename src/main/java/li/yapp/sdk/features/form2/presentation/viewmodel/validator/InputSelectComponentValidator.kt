package li.yapp.sdk.features.form2.presentation.viewmodel.validator

import android.app.Application
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.components.InputSelectComponentInfo
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Validates the value of a form's select-input component; [application] gives the error messages.
 */
@Singleton
class InputSelectComponentValidator @Inject constructor(
    private val application: Application,
) {
    /** The error of [info]'s choice, null when it is valid: a required choice is made. */
    fun validate(info: InputSelectComponentInfo): String? =
        if (info.isRequired && info.selected < 0) application.getString(R.string.form2_error_select, info.label) else null
}
