package li.yapp.sdk.features.atom.data.api.mapper

import javax.inject.Inject

/**
 * Maps image appearance JSON to domain values.
 */
class ImageAppearanceMapper @Inject constructor()
