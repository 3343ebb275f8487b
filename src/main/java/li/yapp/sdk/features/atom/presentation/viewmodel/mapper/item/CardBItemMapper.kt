/*
 * Wraps a CardBItem's content in a CardItemBViewBlueprint without changing it.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.item.CardBItem
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Maps a CardBItem to its blueprint.
 */
@Singleton
class CardBItemMapper @Inject constructor() : ViewBlueprintMapper {

    /**
     * Other object types give null, so the containing block's mapNotNull leaves them out instead
     * of failing.
     */
    override fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint? =
        (atomObject as? CardBItem)?.let { CardItemBViewBlueprint(it.content) }
}
