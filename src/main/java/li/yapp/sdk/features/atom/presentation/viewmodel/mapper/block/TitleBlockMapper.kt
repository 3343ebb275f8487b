/*
 * Turns a TitleBlock into a TitleBlockViewBlueprint that holds only its text.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.block.TitleBlock
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Maps a TitleBlock to its blueprint.
 */
@Singleton
class TitleBlockMapper @Inject constructor() : ViewBlueprintMapper {

    /**
     * Any other object gives null through the as? cast, so a container leaves it out; only the
     * text is carried over, and the data source accessor plays no part.
     */
    override fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint? =
        (atomObject as? TitleBlock)?.let { TitleBlockViewBlueprint(it.text) }
}
