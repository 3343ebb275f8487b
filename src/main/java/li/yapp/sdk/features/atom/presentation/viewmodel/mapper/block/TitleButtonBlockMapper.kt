/*
 * Turns a TitleButtonBlock into a blueprint holding its title, button text, action and event
 * tracking.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.block.TitleButtonBlock
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Maps a TitleButtonBlock to its blueprint.
 */
@Singleton
class TitleButtonBlockMapper @Inject constructor() : ViewBlueprintMapper {

    /**
     * The as? cast gives null for other objects, which a container drops; the argument order
     * matches the blueprint's title, button text, action and tracking.
     */
    override fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint? =
        (atomObject as? TitleButtonBlock)?.let { TitleButtonBlockViewBlueprint(it.title, it.buttonText, it.action, it.eventTracking) }
}
