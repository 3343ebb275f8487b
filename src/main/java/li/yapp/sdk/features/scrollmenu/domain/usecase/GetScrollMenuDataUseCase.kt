/*
 * Fetches the scroll menu at a URL and maps it, turning a failure in either step into a failed
 * Result for the caller.
 */
package li.yapp.sdk.features.scrollmenu.domain.usecase

import kotlinx.coroutines.CancellationException
import li.yapp.sdk.features.scrollmenu.data.ScrollMenuRemoteDataSource
import li.yapp.sdk.features.scrollmenu.data.api.mapper.ScrollMenuDataMapper
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData
import javax.inject.Inject

/**
 * Loads the scroll menu's data: fetches it remotely and maps it.
 */
class GetScrollMenuDataUseCase @Inject constructor(
    private val remoteDataSource: ScrollMenuRemoteDataSource,
    private val mapper: ScrollMenuDataMapper,
) {
    /** The scroll menu at [url]; a failed Result when it can't be read or mapped. */
    suspend operator fun invoke(url: String): Result<ScrollMenuData> =
        try {
            Result.success(mapper.map(remoteDataSource.requestScrollMenu(url)))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
}
