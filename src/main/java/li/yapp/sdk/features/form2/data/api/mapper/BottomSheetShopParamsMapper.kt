/*
 * Turns a shop-selection component's JSON into an InputShopSelectComponentInfo, with shop names as
 * the choices and their coordinates as the positions.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import li.yapp.sdk.features.form2.data.api.Form2LayoutJSON
import li.yapp.sdk.features.form2.domain.entity.components.InputShopSelectComponentInfo
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Maps a form shop-selection bottom sheet's JSON to its parameters, on top of [bottomSheetParamsMapper].
 */
@Singleton
class BottomSheetShopParamsMapper @Inject constructor(
    private val application: Application,
    private val bottomSheetParamsMapper: BottomSheetParamsMapper,
) {
    fun map(json: Form2LayoutJSON.Component): InputShopSelectComponentInfo =
        InputShopSelectComponentInfo(json.key, json.label, json.required, json.shops.map { it.name }, json.shops.map { it.latitude to it.longitude })
}
