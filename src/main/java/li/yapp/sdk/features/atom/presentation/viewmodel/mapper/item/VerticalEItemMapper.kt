package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Maps a VerticalEItem to its blueprint.
 */
@Singleton
class VerticalEItemMapper @Inject constructor() : ViewBlueprintMapper
