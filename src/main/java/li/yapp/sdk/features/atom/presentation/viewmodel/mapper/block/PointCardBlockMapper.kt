package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import android.content.res.Resources
import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Maps a PointCardBlock to its blueprint.
 */
@Singleton
class PointCardBlockMapper @Inject constructor(
    private val resources: Resources,
) : ViewBlueprintMapper
