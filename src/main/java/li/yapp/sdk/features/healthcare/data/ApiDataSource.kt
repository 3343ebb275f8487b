package li.yapp.sdk.features.healthcare.data

import li.yapp.sdk.features.healthcare.domain.entity.HealthData
import li.yapp.sdk.model.api.YLService
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Fetches the health care screen's layout through the content API.
 */
@Singleton
class ApiDataSource @Inject constructor(
    private val service: YLService,
) {
    /** The settings of the health care screen at [url]; a failed request is a failed Result. */
    suspend fun requestLayout(url: String): Result<HealthData> =
        runCatching { service.requestHealthCare(url).toHealthData() }
}
