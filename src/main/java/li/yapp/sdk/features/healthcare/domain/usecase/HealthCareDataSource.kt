package li.yapp.sdk.features.healthcare.domain.usecase

import android.content.Context

/**
 * Reads the user's health data (such as steps) stored on the device; HealthCareModule builds it
 * from the application context.
 */
class HealthCareDataSource(
    private val context: Context,
)
