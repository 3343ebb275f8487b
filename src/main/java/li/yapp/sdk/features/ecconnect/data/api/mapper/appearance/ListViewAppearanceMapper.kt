/*
 * Assembles the list screen's appearance by handing each part of the view JSON to its own mapper,
 * each of which falls back to a default.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.ecconnect.data.api.AppearanceJSON
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.ListViewAppearance

/**
 * Maps the appearance of the EC Connect list screen.
 */
@Singleton
class ListViewAppearanceMapper @Inject constructor(
    private val containerAppearanceMapper: ContainerAppearanceMapper,
    private val iconImageAppearanceMapper: IconImageAppearanceMapper,
    private val textAppearanceMapper: TextAppearanceMapper,
    private val editTextAppearanceMapper: EditTextAppearanceMapper,
    private val thumbnailImageAppearanceMapper: ThumbnailImageAppearanceMapper,
) {
    /**
     * With null JSON: a white background, black 14 sp title and price, 96 dp thumbnails and dark
     * grey icons.
     */
    fun map(json: AppearanceJSON.ViewJSON?): ListViewAppearance = ListViewAppearance(
        containerAppearanceMapper.backgroundColor(json),
        textAppearanceMapper.map(json?.title),
        textAppearanceMapper.map(json?.price),
        thumbnailImageAppearanceMapper.size(json),
        iconImageAppearanceMapper.color(json),
    )
}
