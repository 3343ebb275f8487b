package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Maps the appearance of the borders between list rows.
 */
@Singleton
class ListBorderAppearanceMapper @Inject constructor()
