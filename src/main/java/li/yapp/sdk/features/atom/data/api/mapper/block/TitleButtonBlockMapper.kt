package li.yapp.sdk.features.atom.data.api.mapper.block

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.block.TitleButtonBlock
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper

/**
 * Maps title-button block JSON to the domain TitleButtonBlock.
 */
@Singleton
class TitleButtonBlockMapper @Inject constructor(
    private val layoutAppearanceMapper: LayoutAppearanceMapper,
    private val actionMapper: ActionMapper,
) {
    /** The title-button block of [json]: its title, its button's title and what a tap opens. */
    fun map(json: AtomLayoutJSON.Layout.Page.Space.Group.Block): TitleButtonBlock =
        TitleButtonBlock(json.title.orEmpty(), json.buttonTitle.orEmpty(), actionMapper.map(json.link), actionMapper.map(json.eventTracking))
}
