package li.yapp.sdk.features.atom.data.api.mapper

import javax.inject.Inject

/**
 * Maps disclosure-indicator appearance JSON to domain values.
 */
class DisclosureIndicatorAppearanceMapper @Inject constructor()
