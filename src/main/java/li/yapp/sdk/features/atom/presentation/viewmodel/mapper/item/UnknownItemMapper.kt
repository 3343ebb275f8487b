package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import android.content.res.Resources
import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Maps an unknown item to its blueprint.
 */
@Singleton
class UnknownItemMapper @Inject constructor(
    private val resources: Resources,
) : ViewBlueprintMapper
