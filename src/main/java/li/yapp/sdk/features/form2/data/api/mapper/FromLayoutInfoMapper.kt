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
            LayoutInfo.Page(page.title, page.components.flatMap { component ->
                when (component.type) {
                    "text" -> listOf(textParamsMapper.map(component))
                    "image" -> listOf(imageParamsMapper.map(component))
                    "input_text" -> listOf(inputTextParamsMapper.map(component, isNumber = false))
                    "input_number" -> listOf(inputTextParamsMapper.map(component, isNumber = true))
                    "input_date" -> listOf(dateParamsMapper.map(component))
                    "input_select" -> listOf(bottomSheetParamsMapper.map(component))
                    "input_shop" -> listOf(bottomSheetShopParamsMapper.map(component))
                    "input_name" -> nameParamsMapper.map(component)
                    "input_address" -> addressParamsMapper.map(component)
                    else -> emptyList()
                }
            })
        },
    )
}
