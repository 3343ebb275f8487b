/*
 * Checks a year and month pair as typed into a date row and returns the message to show under it,
 * or null. The required check applies only when both parts are empty; once either part is given,
 * the whole date must pass the format check.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel.validator

import android.app.Application
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Validates the value of a form's date-input component; [application] gives the error messages.
 */
@Singleton
class InputDateComponentValidator @Inject constructor(
    private val application: Application,
) {
    /**
     * The error of [info]'s year and month, null when they are valid: a required date is given,
     * and a given one has a four-digit year and a month from 1 to 12.
     */
    fun validate(info: InputDateComponentInfo): String? = when {
        info.year.isEmpty() && info.month.isEmpty() ->
            if (info.isRequired) application.getString(R.string.form2_error_required, info.label) else null
        // Year 20 fails on length and month 13 on range; a year without a month fails because
        // toIntOrNull gives null, which is not in 1..12.
        info.year.length != 4 || info.year.toIntOrNull() == null || info.month.toIntOrNull() !in 1..12 ->
            application.getString(R.string.form2_error_date, info.label)
        else -> null
    }
}
