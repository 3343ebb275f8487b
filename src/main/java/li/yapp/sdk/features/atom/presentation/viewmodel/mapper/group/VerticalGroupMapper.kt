/*
 * Expands a vertical group into the flat list of its blocks' blueprints, so the container shows
 * them directly instead of a single group view. Each block's runtime class picks a mapper from the
 * injected map, and the provider is asked for that mapper once per block.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.group

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.group.VerticalGroup
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Maps a vertical group to blueprints; [mappers] map its blocks.
 */
@Singleton
class VerticalGroupMapper @Inject constructor(
    private val mappers: Map<Class<out AtomObject>, @JvmSuppressWildcards Provider<ViewBlueprintMapper>>,
) : ViewBlueprintMapper {

    /** The blueprints of the group's blocks, in order; blocks with no mapper or no view are left out. */
    override fun mapToBlueprints(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): List<ViewBlueprint> {
        // Anything other than a VerticalGroup yields an empty list rather than null, matching the
        // list-returning contract.
        val group = atomObject as? VerticalGroup ?: return emptyList()
        return group.blocks.mapNotNull { block ->
            mappers[block::class.java]?.get()?.mapToBlueprint(block, dataSourceAccessor)
        }
    }
}
