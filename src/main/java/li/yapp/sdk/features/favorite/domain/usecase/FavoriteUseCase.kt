/*
 * Passes favorite reads and changes straight to the repository. setFavorite picks addFavorite or
 * deleteFavorite from its flag, and every call returns the repository's Result unchanged, so
 * request failures reach callers as failed Results.
 */
package li.yapp.sdk.features.favorite.domain.usecase

import li.yapp.sdk.features.favorite.data.YLFavoriteRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Lists, adds and removes the user's favorites.
 */
@Singleton
class FavoriteUseCase @Inject constructor(
    private val repository: YLFavoriteRepository,
) {
    suspend fun getFavoriteIds(): Result<List<String>> = repository.getFavoriteIds()

    /** Makes [id] a favorite when [isFavorite], else takes it out of the favorites. */
    suspend fun setFavorite(id: String, isFavorite: Boolean): Result<Unit> =
        if (isFavorite) repository.addFavorite(id) else repository.deleteFavorite(id)
}
