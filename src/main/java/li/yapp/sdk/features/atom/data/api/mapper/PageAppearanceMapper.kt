package li.yapp.sdk.features.atom.data.api.mapper

import javax.inject.Inject

/**
 * Maps page appearance JSON to domain values.
 */
class PageAppearanceMapper @Inject constructor()
