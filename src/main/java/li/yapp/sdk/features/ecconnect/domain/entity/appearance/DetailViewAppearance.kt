package li.yapp.sdk.features.ecconnect.domain.entity.appearance

import java.io.Serializable
import li.yapp.sdk.features.ecconnect.data.api.AppearanceJSON

/**
 * The appearance of the EC Connect detail screen: its background colour, and the texts of the
 * product's title and price, which the screen maps with its TextAppearanceMapper.
 */
class DetailViewAppearance(
    val backgroundColor: Int,
    val title: AppearanceJSON.TextJSON?,
    val price: AppearanceJSON.TextJSON?,
) : Serializable
