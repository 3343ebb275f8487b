package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Maps the appearance of a text: font size, colour and weight.
 */
@Singleton
class TextAppearanceMapper @Inject constructor()
