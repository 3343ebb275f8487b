package li.yapp.sdk.features.atom.data.api.mapper.block

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.domain.entity.block.TitleBlock

/**
 * Maps title block JSON to the domain TitleBlock.
 */
@Singleton
class TitleBlockMapper @Inject constructor(
    private val layoutAppearanceMapper: LayoutAppearanceMapper,
) {
    /** The title block of [json]. */
    fun map(json: AtomLayoutJSON.Layout.Page.Space.Group.Block): TitleBlock = TitleBlock(json.title.orEmpty())
}
