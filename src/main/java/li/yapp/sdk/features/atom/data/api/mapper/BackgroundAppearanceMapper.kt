package li.yapp.sdk.features.atom.data.api.mapper

import javax.inject.Inject

/**
 * Maps background appearance JSON to domain values.
 */
class BackgroundAppearanceMapper @Inject constructor()
