package li.yapp.sdk.features.atom.data.api.mapper

import javax.inject.Inject

/**
 * Maps text appearance JSON to domain values.
 */
class TextAppearanceMapper @Inject constructor()
