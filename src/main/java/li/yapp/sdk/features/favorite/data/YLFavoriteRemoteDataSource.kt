package li.yapp.sdk.features.favorite.data

import com.google.gson.Gson
import li.yapp.sdk.model.api.YLService
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Reads and writes the user's favorites through the content API.
 */
@Singleton
class YLFavoriteRemoteDataSource @Inject constructor(
    private val service: YLService,
    private val gson: Gson,
)
