package li.yapp.sdk.core.presentation

import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.R
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.withContext
import android.app.Activity
import android.widget.Toast
import androidx.annotation.StringRes
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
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

    /**
     * Buys the in-app product [productId] from [activity]; tells the user whether it was bought.
     * A failure to reach the store counts as not bought.
     */
    suspend fun doInAppPurchase(activity: Activity, productId: String) {
        val bought = askStore { billingUseCase.purchase(activity, productId, isSubscription = false) }
        showMessage(
            activity,
            if (bought) R.string.billing_message_purchased else R.string.billing_message_not_purchased,
        )
    }

    /**
     * Subscribes to [productId] from [activity]; once subscribed, the content behind the link is
     * opened through [config]. When nothing was bought the user is told so and nothing opens.
     */
    suspend fun doSubscribe(activity: Activity, productId: String, config: YLRedirectConfig) {
        val bought = askStore { billingUseCase.purchase(activity, productId, isSubscription = true) }
        if (bought) {
            withContext(mainDispatcher) { config.redirect() }
        } else {
            showMessage(activity, R.string.billing_message_not_purchased)
        }
    }

    /**
     * Restores an earlier purchase of [productId]: when the store says the user owns it, the
     * content behind the link is opened through [config]; otherwise the user is told that there
     * was nothing to restore.
     */
    suspend fun doRestore(activity: Activity, productId: String, config: YLRedirectConfig) {
        val restored = askStore { billingUseCase.restore(productId) }
        if (restored) {
            showMessage(activity, R.string.billing_message_restored)
            withContext(mainDispatcher) { config.redirect() }
        } else {
            showMessage(activity, R.string.billing_message_nothing_restored)
        }
    }

    /** Runs a store request off the main thread; a failed request answers false. */
    private suspend fun askStore(request: suspend () -> Boolean): Boolean =
        withContext(defaultDispatcher) {
            try {
                request()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                false
            }
        }

    private suspend fun showMessage(activity: Activity, @StringRes message: Int) {
        withContext(mainDispatcher) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        }
    }
}
