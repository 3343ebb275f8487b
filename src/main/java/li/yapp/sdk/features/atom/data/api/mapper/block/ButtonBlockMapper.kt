package li.yapp.sdk.features.atom.data.api.mapper.block

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.domain.entity.block.ButtonBlock
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper

/**
 * Maps button block JSON to the domain ButtonBlock.
 */
@Singleton
class ButtonBlockMapper @Inject constructor(
    private val layoutAppearanceMapper: LayoutAppearanceMapper,
    private val actionMapper: ActionMapper,
) {
    /** The button block of [json]: its title, what a tap opens and how it is tracked. */
    fun map(json: AtomLayoutJSON.Layout.Page.Space.Group.Block): ButtonBlock =
        ButtonBlock(json.title.orEmpty(), actionMapper.map(json.link), actionMapper.map(json.eventTracking))
}
