package li.yapp.sdk.features.atom.data.api.mapper

import javax.inject.Inject

/**
 * Maps block appearance JSON to domain values.
 */
class BlockAppearanceMapper @Inject constructor(
    private val backgroundAppearanceMapper: BackgroundAppearanceMapper,
    private val borderAppearanceMapper: BorderAppearanceMapper,
    private val textAppearanceMapper: TextAppearanceMapper,
    private val buttonAppearanceMapper: ButtonAppearanceMapper,
    private val imageAppearanceMapper: ImageAppearanceMapper,
)
