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
)
