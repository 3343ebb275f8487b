/*
 * Gives the health care view model one entry point for both the screen's settings from the API and
 * the steps of the last DAYS days. fetchLocalData either reads Health Connect through
 * HealthCareDataSource or, for the fixed data sets, builds a constant series here. The fixed
 * series never touches the device store and needs no permission.
 */
package li.yapp.sdk.features.healthcare.domain.usecase

import kotlinx.coroutines.CancellationException
import li.yapp.sdk.features.healthcare.data.ApiDataSource
import li.yapp.sdk.features.healthcare.domain.entity.DataSourceType
import li.yapp.sdk.features.healthcare.domain.entity.HealthData
import li.yapp.sdk.features.healthcare.domain.entity.StepsPerDate
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Combines the on-device health data with the health care screen's settings from the API.
 */
@Singleton
class HealthCareUseCase @Inject constructor(
    private val healthCareDataSource: HealthCareDataSource,
    private val apiDataSource: ApiDataSource,
) {
    /** Health Connect's availability, one of HealthCareDataSource's SDK_ values. */
    fun getSdkStatus(): Int = healthCareDataSource.getSdkStatus()

    /** The health care screen's settings at [url] (the screen's link); a failure is a failed Result. */
    suspend fun requestLayout(url: String): Result<HealthData> = apiDataSource.requestLayout(url)

    /**
     * The steps of each of the last [DAYS] days, today included, oldest first.
     *
     * [DataSourceType.HealthConnect] reads them from Health Connect; the fixed data sets return
     * half of [targetStepCount] a day, or [MAX_STEPS] a day. Health Connect's errors come back as
     * a failed Result.
     */
    suspend fun fetchLocalData(dataSourceType: DataSourceType, targetStepCount: Int): Result<List<StepsPerDate>> {
        // The fixed data sets never read the device, so they work without the steps permission.
        if (dataSourceType != DataSourceType.HealthConnect) {
            // With targetStepCount 8000, StaticDataHalfProgress gives 4000 a day; a negative
            // target is clamped to 0 first.
            val steps = when (dataSourceType) {
                DataSourceType.StaticDataMaxSteps -> MAX_STEPS
                else -> targetStepCount.coerceAtLeast(0) / 2
            }
            return Result.success(staticData(steps))
        }
        return try {
            Result.success(healthCareDataSource.readStepsPerDate(DAYS))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception, such as the SecurityException thrown when the permission is
            // missing, becomes a failed Result.
            Result.failure(e)
        }
    }

    private fun staticData(stepsPerDay: Int): List<StepsPerDate> {
        val today = LocalDate.now()
        // Counts down from DAYS - 1, so the list is oldest first: the first entry is 29 days ago
        // and the last is today.
        return (DAYS - 1 downTo 0).map { StepsPerDate(localDate = today.minusDays(it.toLong()), steps = stepsPerDay) }
    }

    /**
     * DAYS equals the 30 days of Period.MONTH.
     */
    companion object {
        /** Days read: the longest period the steps graph shows (a month). */
        const val DAYS = 30

        /** The largest step count the screen shows. */
        const val MAX_STEPS = 99999
    }
}
