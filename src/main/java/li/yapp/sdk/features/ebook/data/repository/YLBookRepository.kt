/*
 * Wraps YLService's layout request so that any exception it throws comes back as a failed Result
 * instead of reaching the caller.
 */
package li.yapp.sdk.features.ebook.data.repository

import li.yapp.sdk.features.ebook.data.api.YLBookJSON
import li.yapp.sdk.model.api.YLService

/**
 * Bookコンテンツ用のデータ取得を行うRepository
 */
class YLBookRepository(
    private val service: YLService
) {

    /** bookコンテンツのレイアウト情報を取得します */
    suspend fun fetchBookLayout(layoutUrl: String): Result<YLBookJSON> {
        return try {
            service.requestBookLayout(layoutUrl)
        } catch (exception: Exception) {
            Result.failure(exception)
        }
    }

    companion object
}
