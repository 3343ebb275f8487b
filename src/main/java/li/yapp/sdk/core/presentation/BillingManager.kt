package li.yapp.sdk.core.presentation

import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.R
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.withContext
import android.app.Activity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import li.yapp.sdk.core.data.AppLaunchInfoRepository
import li.yapp.sdk.core.domain.usecase.BillingUseCase

/**
 * In-app billing state for its owner; the component builds a new one on every request.
 */
class BillingManager @Inject constructor(
    private val billingUseCase: BillingUseCase,
    private val appLaunchInfoRepository: AppLaunchInfoRepository,
    private val defaultDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
) {
    /**
     * Whether the app activated with [activationCode] must be reset to its default state
     * because it must be bought and has not been; a failure to ask the store is returned as a
     * failure, not as an answer.
     */
    suspend fun needsDefaultResetIfNotPurchased(activationCode: String): Result<Boolean> =
        withContext(defaultDispatcher) {
            try {
                if (activationCode.isEmpty()) {
                    Result.success(false)
                } else {
                    Result.success(billingUseCase.isPurchaseRequiredButMissing())
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    /**
     * Checks the purchases of the app activated on this device, and resets the app to its
     * default state from [activity] when it must be bought and has not been.
     */
    suspend fun checkPurchases(activity: Activity) {
        val activationCode = YLDefaultManager(activity.applicationContext).activationCode
            .ifEmpty { activity.getString(R.string.activation_code) }
        if (activationCode.isEmpty()) return
        needsDefaultResetIfNotPurchased(activationCode).onSuccess { needsReset ->
            if (needsReset) {
                withContext(mainDispatcher) { YLRouter.resetApp(activity) }
            }
        }
    }
}
