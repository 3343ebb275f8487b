package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor

/**
 * Maps one atom domain entity type to its view blueprint.
 */
interface ViewBlueprintMapper {

    /**
     * The blueprint of [atomObject], or null when this mapper has no view for it; a container
     * leaves such children out. [dataSourceAccessor] gives the content of blocks that load their
     * data on their own.
     */
    fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint? = null

    /**
     * The blueprints that [atomObject] puts in its container: its own one by default; a group
     * gives those of its blocks.
     */
    fun mapToBlueprints(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): List<ViewBlueprint> =
        listOfNotNull(mapToBlueprint(atomObject, dataSourceAccessor))
}
