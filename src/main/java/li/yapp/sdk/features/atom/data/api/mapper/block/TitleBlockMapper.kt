package li.yapp.sdk.features.atom.data.api.mapper.block

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper

/**
 * Maps title block JSON to the domain TitleBlock.
 */
@Singleton
class TitleBlockMapper @Inject constructor(
    private val layoutAppearanceMapper: LayoutAppearanceMapper,
)
