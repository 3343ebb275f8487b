/*
 * Maps a main space to a blueprint of blocks by sending each of its groups to the mapper
 * registered for that group's class. Each group may yield several blocks, and all of them are
 * joined into one flat list.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.space

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.space.MainSpace
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Maps a main space to its blueprint; [mappers] map the entities inside it.
 */
@Singleton
class MainSpaceMapper @Inject constructor(
    private val mappers: Map<Class<out AtomObject>, @JvmSuppressWildcards Provider<ViewBlueprintMapper>>,
) : ViewBlueprintMapper {

    /**
     * For each group, mapToBlueprints gives a list or null. orEmpty turns a missing mapper or a
     * null result into nothing, and flatMap keeps the group order. For example, groups that give 2
     * blocks, no mapper, and 1 block make 3 blocks in that order; with no groups, the list of
     * blocks is empty.
     */
    override fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint? =
        (atomObject as? MainSpace)?.let { space ->
            MainSpaceViewBlueprint(
                blocks = space.groups.flatMap { group ->
                    mappers[group::class.java]?.get()?.mapToBlueprints(group, dataSourceAccessor).orEmpty()
                },
            )
        }
}
