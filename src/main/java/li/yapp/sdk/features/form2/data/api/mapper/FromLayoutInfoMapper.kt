package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import li.yapp.sdk.features.form2.data.api.Form2LayoutJSON
import li.yapp.sdk.features.form2.domain.entity.LayoutInfo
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
) {
    /** The form of [json]; a component of a kind this app doesn't know is left out. */
    fun map(json: Form2LayoutJSON): LayoutInfo = LayoutInfo(
        json.title,
        json.sendUrl,
        json.pages.map { page ->
            LayoutInfo.Page(page.title, page.components.mapNotNull { component ->
                when (component.type) {
                    "text" -> textParamsMapper.map(component)
                    "input_text" -> inputTextParamsMapper.map(component, isNumber = false)
                    "input_number" -> inputTextParamsMapper.map(component, isNumber = true)
                    "input_date" -> dateParamsMapper.map(component)
                    "input_shop" -> bottomSheetShopParamsMapper.map(component)
                    else -> null
                }
            })
        },
    )
}
