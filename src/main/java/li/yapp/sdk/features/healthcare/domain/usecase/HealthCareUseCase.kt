package li.yapp.sdk.features.healthcare.domain.usecase

import li.yapp.sdk.features.healthcare.data.ApiDataSource
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Combines the on-device health data with the health care screen's settings from the API.
 */
@Singleton
class HealthCareUseCase @Inject constructor(
    private val healthCareDataSource: HealthCareDataSource,
    private val apiDataSource: ApiDataSource,
)
