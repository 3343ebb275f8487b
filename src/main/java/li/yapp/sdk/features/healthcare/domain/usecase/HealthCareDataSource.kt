/*
 * Reads daily step totals through HealthConnectStore after checking the read-steps permission with
 * the platform permission check. getSdkStatus always reports SDK_AVAILABLE, so callers that check
 * availability always take the available path. Whether steps can be read depends only on
 * hasReadStepsPermission.
 */
package li.yapp.sdk.features.healthcare.domain.usecase

import android.content.Context
import android.content.pm.PackageManager
import healthconnect.HealthConnectStore
import li.yapp.sdk.features.healthcare.domain.entity.StepsPerDate
import java.time.LocalDate

/**
 * Reads the user's health data (such as steps) stored on the device; HealthCareModule builds it
 * from the application context.
 *
 * Health Connect is read through its stand-in (stubs/healthconnect), which these machines have in
 * its place.
 */
class HealthCareDataSource(
    private val context: Context,
) {
    /** Health Connect's availability: [SDK_AVAILABLE], as its stand-in is always there. */
    fun getSdkStatus(): Int = SDK_AVAILABLE

    /** Whether the user lets the app read steps. */
    fun hasReadStepsPermission(): Boolean =
        context.checkSelfPermission(PERMISSION_READ_STEPS) == PackageManager.PERMISSION_GRANTED

    /**
     * The steps of each of the last [days] days, today included, oldest first. Without the
     * permission to read steps this throws SecurityException, as Health Connect does.
     */
    suspend fun readStepsPerDate(days: Int): List<StepsPerDate> {
        // The permission is checked here as well as by callers, so a read without it fails with
        // SecurityException before the store is touched.
        if (!hasReadStepsPermission()) {
            throw SecurityException("The permission to read steps is not granted")
        }
        val today = LocalDate.now()
        // For days 30 the range starts 29 days before today and ends tomorrow, so today lies
        // inside it. Totals are clamped to Int.MAX_VALUE before narrowing, so a very large Long
        // total can't wrap to a negative Int.
        return HealthConnectStore.aggregateStepsByDay(today.minusDays((days - 1).toLong()), today.plusDays(1))
            .map { (day, steps) -> StepsPerDate(localDate = day, steps = steps.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()) }
    }

    /**
     * The status codes that getSdkStatus is compared with; HealthCareState starts at
     * SDK_UNAVAILABLE.
     */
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
