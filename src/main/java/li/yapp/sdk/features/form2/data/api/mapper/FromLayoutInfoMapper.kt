package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Maps a form's layout JSON to its layout info, each component through its own params mapper.
 */
@Singleton
class FromLayoutInfoMapper @Inject constructor(
    private val application: Application,
    private val textParamsMapper: TextParamsMapper,
    private val imageParamsMapper: ImageParamsMapper,
    private val inputTextParamsMapper: InputTextParamsMapper,
    private val bottomSheetParamsMapper: BottomSheetParamsMapper,
    private val bottomSheetShopParamsMapper: BottomSheetShopParamsMapper,
    private val dateParamsMapper: DateParamsMapper,
    private val addressParamsMapper: AddressParamsMapper,
    private val nameParamsMapper: NameParamsMapper,
)
