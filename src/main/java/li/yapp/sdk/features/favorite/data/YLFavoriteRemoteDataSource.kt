/*
 * Sends favourite reads and writes to YLService under one fixed path and turns a refused add or
 * delete into an HttpException. The private use helper closes the response bodies after each
 * check, whether or not the check throws.
 */
package li.yapp.sdk.features.favorite.data

import com.google.gson.Gson
import li.yapp.sdk.model.api.YLService
import retrofit2.HttpException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Reads and writes the user's favorites through the content API.
 */
@Singleton
class YLFavoriteRemoteDataSource @Inject constructor(
    private val service: YLService,
    private val gson: Gson,
) {
    /** The ids of the entries the user has made favorites. */
    suspend fun getFavoriteIds(): List<String> = service.requestFavoriteIds(FAVORITE_PATH)

    /** Adds the entry [id] to the favorites; a refused request is thrown as an HttpException. */
    suspend fun addFavorite(id: String) {
        service.addFavorite(FAVORITE_PATH, id).use { response ->
            if (!response.isSuccessful) throw HttpException(response)
        }
    }

    /** Removes the entry [id] from the favorites; a refused request is thrown as an HttpException. */
    suspend fun deleteFavorite(id: String) {
        service.deleteFavorite(FAVORITE_PATH, id).use { response ->
            if (!response.isSuccessful) throw HttpException(response)
        }
    }

    /**
     * Closes both the body and the error body in finally, so the response is released even when
     * the check throws. A given response has only one of the two, and the other is null.
     */
    private inline fun <T> retrofit2.Response<okhttp3.ResponseBody>.use(block: (retrofit2.Response<okhttp3.ResponseBody>) -> T): T =
        try {
            block(this)
        } finally {
            body()?.close()
            errorBody()?.close()
        }

    private companion object {
        /** The favorites list, relative to the content API's base URL. */
        const val FAVORITE_PATH = "favorite/ids"
    }
}
