package li.yapp.sdk.features.healthcare.domain.usecase

import android.content.Context
import android.content.pm.PackageManager
import android.health.connect.AggregateRecordsGroupedByPeriodResponse
import android.health.connect.AggregateRecordsRequest
import android.health.connect.HealthConnectException
import android.health.connect.HealthConnectManager
import android.health.connect.LocalTimeRangeFilter
import android.health.connect.datatypes.StepsRecord
import android.os.Build
import android.os.OutcomeReceiver
import androidx.annotation.RequiresApi
import kotlinx.coroutines.suspendCancellableCoroutine
import li.yapp.sdk.features.healthcare.domain.entity.StepsPerDate
import java.time.LocalDate
import java.time.Period
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Reads the user's health data (such as steps) stored on the device; HealthCareModule builds it
 * from the application context.
 *
 * Health Connect is read through the platform's HealthConnectManager, which Android 14 (API 34)
 * and later carry; on older versions Health Connect is reported unavailable.
 */
class HealthCareDataSource(
    private val context: Context,
) {
    /** Health Connect's availability: [SDK_AVAILABLE] or [SDK_UNAVAILABLE]. */
    fun getSdkStatus(): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && healthConnectManager() != null) {
            SDK_AVAILABLE
        } else {
            SDK_UNAVAILABLE
        }

    /** Whether the user lets the app read steps. */
    fun hasReadStepsPermission(): Boolean =
        context.checkSelfPermission(PERMISSION_READ_STEPS) == PackageManager.PERMISSION_GRANTED

    /**
     * The steps of each of the last [days] days, today included, oldest first. Health Connect's
     * errors come as SecurityException (no permission) or as IllegalStateException with the
     * HealthConnectException as cause.
     */
    suspend fun readStepsPerDate(days: Int): List<StepsPerDate> {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            throw IllegalStateException("Health Connect is not available before Android 14")
        }
        return readStepsPerDateFromPlatform(days)
    }

    @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    private fun healthConnectManager(): HealthConnectManager? =
        runCatching { context.getSystemService(HealthConnectManager::class.java) }.getOrNull()

    @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    private suspend fun readStepsPerDateFromPlatform(days: Int): List<StepsPerDate> {
        val manager = healthConnectManager()
            ?: throw IllegalStateException("Health Connect is not available on this device")
        val today = LocalDate.now()
        val filter = LocalTimeRangeFilter.Builder()
            .setStartTime(today.minusDays((days - 1).toLong()).atStartOfDay())
            .setEndTime(today.plusDays(1).atStartOfDay())
            .build()
        val request = AggregateRecordsRequest.Builder<Long>(filter)
            .addAggregationType(StepsRecord.STEPS_COUNT_TOTAL)
            .build()
        val responses = suspendCancellableCoroutine<List<AggregateRecordsGroupedByPeriodResponse<Long>>> { continuation ->
            manager.aggregateGroupByPeriod(
                request,
                Period.ofDays(1),
                context.mainExecutor,
                object : OutcomeReceiver<List<AggregateRecordsGroupedByPeriodResponse<Long>>, HealthConnectException> {
                    override fun onResult(result: List<AggregateRecordsGroupedByPeriodResponse<Long>>) {
                        continuation.resume(result)
                    }

                    override fun onError(error: HealthConnectException) {
                        continuation.resumeWithException(
                            if (error.errorCode == HealthConnectException.ERROR_SECURITY) {
                                SecurityException(error.message, error)
                            } else {
                                IllegalStateException(error.message, error)
                            }
                        )
                    }
                },
            )
        }
        return responses.map {
            StepsPerDate(
                localDate = it.startTime.toLocalDate(),
                steps = (it.get(StepsRecord.STEPS_COUNT_TOTAL) ?: 0L).coerceAtMost(Int.MAX_VALUE.toLong()).toInt(),
            )
        }
    }

    companion object {
        /** Health Connect can't be used on this device. */
        const val SDK_UNAVAILABLE = 1

        /** Health Connect is installed but must be updated first. */
        const val SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED = 2

        /** Health Connect can be used. */
        const val SDK_AVAILABLE = 3

        /** The permission to read steps from Health Connect. */
        const val PERMISSION_READ_STEPS = "android.permission.health.READ_STEPS"
    }
}
