package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Maps a form text-input component's JSON to its parameters.
 */
@Singleton
class InputTextParamsMapper @Inject constructor(
    private val application: Application,
)
