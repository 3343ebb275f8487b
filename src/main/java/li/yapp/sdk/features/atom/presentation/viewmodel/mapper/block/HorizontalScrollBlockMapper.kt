package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import android.content.res.Resources
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.domain.entity.block.HorizontalScrollBlock
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Maps a HorizontalScrollBlock to its blueprint; [itemMappers] map its items.
 */
@Singleton
class HorizontalScrollBlockMapper @Inject constructor(
    private val itemMappers: Map<Class<out Item>, @JvmSuppressWildcards Provider<ViewBlueprintMapper>>,
    private val resources: Resources,
) : ViewBlueprintMapper {

    /** Its items' blueprints in order; items with no mapper or no view are left out. */
    override fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint? =
        (atomObject as? HorizontalScrollBlock)?.let { block ->
            HorizontalScrollBlockViewBlueprint(
                block.items.mapNotNull { itemMappers[it::class.java]?.get()?.mapToBlueprint(it, dataSourceAccessor) },
            )
        }
}
