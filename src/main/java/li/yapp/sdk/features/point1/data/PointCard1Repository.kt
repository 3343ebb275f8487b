/*
 * Fetches the point card settings for a shop from YLService, turning any thrown exception into a
 * failed Result.
 */
package li.yapp.sdk.features.point1.data

import li.yapp.sdk.features.point1.data.api.YLMypageJSON
import li.yapp.sdk.model.api.YLService

class PointCard1Repository(
    private val apiService: YLService,
) {
    suspend fun fetchSettingsJSON(shopId: String): Result<YLMypageJSON> = runCatching {
        apiService.requestPointCard1(shopId)
    }
}
