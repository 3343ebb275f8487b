package li.yapp.sdk.features.healthcare.data

import li.yapp.sdk.model.api.YLService
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Fetches the health care screen's layout through the content API.
 */
@Singleton
class ApiDataSource @Inject constructor(
    private val service: YLService,
)
