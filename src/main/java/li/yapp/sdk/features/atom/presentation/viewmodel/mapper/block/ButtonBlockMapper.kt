package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Maps a ButtonBlock to its blueprint.
 */
@Singleton
class ButtonBlockMapper @Inject constructor() : ViewBlueprintMapper
