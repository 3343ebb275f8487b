package li.yapp.sdk.features.form2.presentation.viewmodel.validator

import android.app.Application
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Validates the value of a form's text-input component; [application] gives the error messages.
 */
@Singleton
class InputTextComponentValidator @Inject constructor(
    private val application: Application,
)
