package li.yapp.sdk.features.atom.data.api.mapper

import javax.inject.Inject

/**
 * Maps the appearance part of an atom layout, level by level (space, page, group, block, item).
 */
class LayoutAppearanceMapper @Inject constructor(
    private val spaceAppearanceMapper: SpaceAppearanceMapper,
    private val pageAppearanceMapper: PageAppearanceMapper,
    private val groupAppearanceMapper: GroupAppearanceMapper,
    private val blockAppearanceMapper: BlockAppearanceMapper,
    private val itemAppearanceMapper: ItemAppearanceMapper,
)
