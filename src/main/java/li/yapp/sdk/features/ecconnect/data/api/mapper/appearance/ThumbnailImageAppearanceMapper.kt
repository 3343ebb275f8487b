package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Maps the appearance of a thumbnail image.
 */
@Singleton
class ThumbnailImageAppearanceMapper @Inject constructor()
