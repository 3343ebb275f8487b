package li.yapp.sdk.features.atom.data.api.mapper.block

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper

/**
 * Maps video block JSON to the domain VideoBlock.
 */
@Singleton
class VideoBlockMapper @Inject constructor(
    private val layoutAppearanceMapper: LayoutAppearanceMapper,
)
