package li.yapp.sdk.features.healthcare.presentation.viewmodel

import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareDataSource
import li.yapp.sdk.features.healthcare.presentation.entity.LoadingState

/**
 * What the health care screen shows: the load's state and Health Connect's SDK status (one of
 * HealthCareDataSource's SDK_ values; unavailable until the first status is read).
 */
data class HealthCareState(
    val loadingState: LoadingState,
    val sdkState: Int = HealthCareDataSource.SDK_UNAVAILABLE,
)
