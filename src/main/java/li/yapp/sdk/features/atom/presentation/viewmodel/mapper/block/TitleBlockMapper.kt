package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Maps a TitleBlock to its blueprint.
 */
@Singleton
class TitleBlockMapper @Inject constructor() : ViewBlueprintMapper
