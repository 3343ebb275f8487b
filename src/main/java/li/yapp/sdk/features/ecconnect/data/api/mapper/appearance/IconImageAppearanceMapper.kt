package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Maps the appearance of an icon image.
 */
@Singleton
class IconImageAppearanceMapper @Inject constructor()
