package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import android.content.res.Resources
import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Maps an unknown block to its blueprint.
 */
@Singleton
class UnknownBlockMapper @Inject constructor(
    private val resources: Resources,
) : ViewBlueprintMapper
