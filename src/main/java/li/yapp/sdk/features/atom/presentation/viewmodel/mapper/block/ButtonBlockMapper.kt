/*
 * Turns a ButtonBlock into a ButtonBlockViewBlueprint carrying its text, action and event tracking
 * as they are.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.block.ButtonBlock
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.ButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Maps a ButtonBlock to its blueprint.
 */
@Singleton
class ButtonBlockMapper @Inject constructor() : ViewBlueprintMapper {

    /**
     * The as? cast gives null for any other object, which a container then leaves out; the three
     * fields pass through unchanged, so the tap reports the block's own tracking.
     */
    override fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint? =
        (atomObject as? ButtonBlock)?.let { ButtonBlockViewBlueprint(it.text, it.action, it.eventTracking) }
}
