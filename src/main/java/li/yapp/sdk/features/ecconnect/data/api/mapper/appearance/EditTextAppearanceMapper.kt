package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Maps the appearance of a text field; its text goes through the text mapper.
 */
@Singleton
class EditTextAppearanceMapper @Inject constructor(
    private val textAppearanceMapper: TextAppearanceMapper,
)
