/*
 * Wraps each remote favorites call in a Result so that callers check for success instead of
 * catching exceptions. All three public calls run their request through request, which turns any
 * thrown exception into a failure.
 */
package li.yapp.sdk.features.favorite.data

import kotlinx.coroutines.CancellationException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The user's favorites, backed by the remote data source. Each call answers a [Result]: a failed
 * request is a failure, never an empty answer.
 */
@Singleton
class YLFavoriteRepository @Inject constructor(
    private val remoteDataSource: YLFavoriteRemoteDataSource,
) {
    /** The ids of the user's favorite entries. */
    suspend fun getFavoriteIds(): Result<List<String>> = request { remoteDataSource.getFavoriteIds() }

    /** Makes the entry [id] a favorite. */
    suspend fun addFavorite(id: String): Result<Unit> = request { remoteDataSource.addFavorite(id) }

    /** Takes the entry [id] out of the favorites. */
    suspend fun deleteFavorite(id: String): Result<Unit> = request { remoteDataSource.deleteFavorite(id) }

    private inline fun <T> request(block: () -> T): Result<T> =
        try {
            Result.success(block())
        } catch (e: CancellationException) {
            // Cancellation is rethrown, so a cancelled coroutine stops instead of being reported
            // as a failed request.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
}
