package li.yapp.sdk.features.atom.data.api.mapper

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.atom.data.api.mapper.block.BlockMapper

/**
 * Maps an atom layout JSON to a domain page.
 */
@Singleton
class LayoutMapper @Inject constructor(
    private val layoutAppearanceMapper: LayoutAppearanceMapper,
    private val blockMapper: BlockMapper,
)
