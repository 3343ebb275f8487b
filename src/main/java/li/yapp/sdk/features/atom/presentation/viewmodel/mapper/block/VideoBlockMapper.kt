package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Maps a VideoBlock to its blueprint.
 */
@Singleton
class VideoBlockMapper @Inject constructor() : ViewBlueprintMapper
