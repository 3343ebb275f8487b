package li.yapp.sdk.features.scrollmenu.domain.usecase

import li.yapp.sdk.features.scrollmenu.data.ScrollMenuRemoteDataSource
import li.yapp.sdk.features.scrollmenu.data.api.mapper.ScrollMenuDataMapper
import javax.inject.Inject

/**
 * Loads the scroll menu's data: fetches it remotely and maps it.
 */
class GetScrollMenuDataUseCase @Inject constructor(
    private val remoteDataSource: ScrollMenuRemoteDataSource,
    private val mapper: ScrollMenuDataMapper,
)
