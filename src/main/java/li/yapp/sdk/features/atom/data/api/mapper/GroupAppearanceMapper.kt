package li.yapp.sdk.features.atom.data.api.mapper

import javax.inject.Inject

/**
 * Maps group appearance JSON to domain values.
 */
class GroupAppearanceMapper @Inject constructor(
    private val backgroundAppearanceMapper: BackgroundAppearanceMapper,
    private val borderAppearanceMapper: BorderAppearanceMapper,
)
