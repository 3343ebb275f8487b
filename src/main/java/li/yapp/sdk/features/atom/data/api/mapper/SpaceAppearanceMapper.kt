package li.yapp.sdk.features.atom.data.api.mapper

import javax.inject.Inject

/**
 * Maps space appearance JSON to domain values.
 */
class SpaceAppearanceMapper @Inject constructor(
    private val backgroundAppearanceMapper: BackgroundAppearanceMapper,
)
