package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.ecconnect.data.api.AppearanceJSON

/**
 * Maps the appearance of a thumbnail image.
 */
@Singleton
class ThumbnailImageAppearanceMapper @Inject constructor() {
    /** The thumbnails' size (dp), 96 when none is given. */
    fun size(json: AppearanceJSON.ViewJSON?): Int = json?.thumbnailSize ?: 96
}
