package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Maps a form address component's JSON to its parameters; its fields are text inputs and bottom sheets.
 */
@Singleton
class AddressParamsMapper @Inject constructor(
    private val application: Application,
    private val inputTextParamsMapper: InputTextParamsMapper,
    private val bottomSheetParamsMapper: BottomSheetParamsMapper,
)
