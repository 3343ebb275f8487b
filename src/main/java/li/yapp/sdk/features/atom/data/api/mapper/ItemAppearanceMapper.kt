package li.yapp.sdk.features.atom.data.api.mapper

import javax.inject.Inject

/**
 * Maps item appearance JSON to domain values.
 */
class ItemAppearanceMapper @Inject constructor(
    private val backgroundAppearanceMapper: BackgroundAppearanceMapper,
    private val borderAppearanceMapper: BorderAppearanceMapper,
    private val imageAppearanceMapper: ImageAppearanceMapper,
    private val textAppearanceMapper: TextAppearanceMapper,
    private val disclosureIndicatorAppearanceMapper: DisclosureIndicatorAppearanceMapper,
)
