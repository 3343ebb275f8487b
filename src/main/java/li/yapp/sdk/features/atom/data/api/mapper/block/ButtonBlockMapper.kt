package li.yapp.sdk.features.atom.data.api.mapper.block

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper

/**
 * Maps button block JSON to the domain ButtonBlock.
 */
@Singleton
class ButtonBlockMapper @Inject constructor(
    private val layoutAppearanceMapper: LayoutAppearanceMapper,
    private val actionMapper: ActionMapper,
)
