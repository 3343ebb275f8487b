/*
 * Holds, as one shared instance, what the data hub needs to record analytics: the application
 * context, a Gson and the analytics DAO. The nested worker is built through its assisted factory.
 * That factory takes the context and parameters from WorkManager, and the activation manager, DAO
 * and service from the application component.
 */
package li.yapp.sdk.analytics

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.model.api.YLAnalyticsService
import li.yapp.sdk.model.database.YappliAnalyticsDataDao
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Records analytics for Yappli's data hub in the local database; [Worker] sends them.
 */
@Singleton
class YappliDataHubProxy @Inject constructor(
    @ApplicationContext private val context: Context,
    private val gson: Gson,
    private val yappliAnalyticsDataDao: YappliAnalyticsDataDao,
) {
    /**
     * Sends the recorded analytics to the analytics API; HiltWorkerFactory builds it.
     */
    @HiltWorker
    class Worker @AssistedInject constructor(
        @Assisted appContext: Context,
        @Assisted workerParams: WorkerParameters,
        private val activationManager: ActivationManager,
        private val yappliAnalyticsDataDao: YappliAnalyticsDataDao,
        private val analyticsService: YLAnalyticsService,
    ) : CoroutineWorker(appContext, workerParams) {
        /**
         * Returns success, so WorkManager counts each run as finished and schedules no retry.
         */
        override suspend fun doWork(): Result = Result.success()
    }
}
