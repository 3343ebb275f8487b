package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.group

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Maps a wrap group to blueprints; [mappers] map its blocks.
 */
@Singleton
class WrapGroupMapper @Inject constructor(
    private val mappers: Map<Class<out AtomObject>, @JvmSuppressWildcards Provider<ViewBlueprintMapper>>,
) : ViewBlueprintMapper
