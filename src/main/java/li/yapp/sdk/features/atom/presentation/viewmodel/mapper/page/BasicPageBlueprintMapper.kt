/*
 * Maps a page entity to a page blueprint by handing each of its spaces to the mapper registered
 * for that space's class. The injected map is keyed by entity class and holds providers, so a
 * mapper is fetched only when a space of its class is present. Spaces that no mapper maps, or that
 * map to null, leave no gap in the result.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.page

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.page.Page
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.page.BasicPageViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Maps a basic page to its blueprint; [mappers] map the entities inside it.
 */
@Singleton
class BasicPageBlueprintMapper @Inject constructor(
    private val mappers: Map<Class<out AtomObject>, @JvmSuppressWildcards Provider<ViewBlueprintMapper>>,
) : ViewBlueprintMapper {

    /** Each space is mapped by the mapper of its class; spaces with no mapper or no view are left out. */
    override fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint? {
        // Any entity that is not a Page gives null, so the caller's class lookup may pass in
        // anything.
        val page = atomObject as? Page ?: return null
        // The lookup uses the exact runtime class, so a subclass of a registered space finds no
        // mapper and is dropped. The order of the surviving spaces is the order in page.spaces.
        return BasicPageViewBlueprint(
            spaces = page.spaces.mapNotNull { space ->
                mappers[space::class.java]?.get()?.mapToBlueprint(space, dataSourceAccessor)
            },
        )
    }
}
