package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Maps the appearance of the EC Connect free-word search screen.
 */
@Singleton
class FreeWordSearchViewAppearanceMapper @Inject constructor(
    private val containerAppearanceMapper: ContainerAppearanceMapper,
    private val iconImageAppearanceMapper: IconImageAppearanceMapper,
    private val listBorderAppearanceMapper: ListBorderAppearanceMapper,
    private val textAppearanceMapper: TextAppearanceMapper,
    private val editTextAppearanceMapper: EditTextAppearanceMapper,
)
