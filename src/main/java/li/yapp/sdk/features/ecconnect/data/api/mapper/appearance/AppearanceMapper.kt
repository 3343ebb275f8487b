package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.ecconnect.data.api.AppearanceJSON
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.EcConnectAppearance

/**
 * Maps the appearances of the EC Connect screens: list view, detail view, search view and
 * free-word search view.
 */
@Singleton
class AppearanceMapper @Inject constructor(
    private val listViewAppearanceMapper: ListViewAppearanceMapper,
    private val detailViewAppearanceMapper: DetailViewAppearanceMapper,
    private val searchViewAppearanceMapper: SearchViewAppearanceMapper,
    private val freeWordSearchViewAppearanceMapper: FreeWordSearchViewAppearanceMapper,
) {
    /** The list and detail screens' appearances; a missing one takes the mappers' defaults. */
    fun map(json: AppearanceJSON?): EcConnectAppearance =
        EcConnectAppearance(listViewAppearanceMapper.map(json?.list), detailViewAppearanceMapper.map(json?.detail))
}
