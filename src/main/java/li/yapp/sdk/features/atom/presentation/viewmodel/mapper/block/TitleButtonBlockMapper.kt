package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Maps a TitleButtonBlock to its blueprint.
 */
@Singleton
class TitleButtonBlockMapper @Inject constructor() : ViewBlueprintMapper
