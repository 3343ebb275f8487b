package li.yapp.sdk.features.form2.presentation.viewmodel

import androidx.lifecycle.ViewModel

/**
 * State of a form (form2): which of its screens shows.
 */
class Form2ViewModel : ViewModel() {

    /** A screen of the form. */
    sealed class Screen {
        /** The form is done: the app goes on to [nextScreenUrl]. */
        data class Exit(val nextScreenUrl: String) : Screen()
    }
}
