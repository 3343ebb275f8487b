package li.yapp.sdk.features.atom.data.api.mapper

import javax.inject.Inject

/**
 * Maps button appearance JSON to domain values.
 */
class ButtonAppearanceMapper @Inject constructor(
    private val backgroundAppearanceMapper: BackgroundAppearanceMapper,
    private val borderAppearanceMapper: BorderAppearanceMapper,
    private val textAppearanceMapper: TextAppearanceMapper,
)
