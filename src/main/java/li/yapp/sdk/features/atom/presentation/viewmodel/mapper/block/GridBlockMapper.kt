package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import android.content.res.Resources
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Maps a GridBlock to its blueprint; [itemMappers] map its items.
 */
@Singleton
class GridBlockMapper @Inject constructor(
    private val itemMappers: Map<Class<out Item>, @JvmSuppressWildcards Provider<ViewBlueprintMapper>>,
    private val resources: Resources,
) : ViewBlueprintMapper
