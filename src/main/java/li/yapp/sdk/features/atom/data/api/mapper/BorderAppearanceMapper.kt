package li.yapp.sdk.features.atom.data.api.mapper

import javax.inject.Inject

/**
 * Maps border appearance JSON to domain values.
 */
class BorderAppearanceMapper @Inject constructor()
