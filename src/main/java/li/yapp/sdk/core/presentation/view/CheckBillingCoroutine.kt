/*
 * Skips when no activation code is stored; otherwise asks the billing manager whether defaults
 * need resetting, and resets the app only on a successful true answer.
 */
package li.yapp.sdk.core.presentation.view

import li.yapp.sdk.config.YLRouter

internal suspend fun CheckBillingCoroutine(activity: YLMainActivity) {
    val activationCode = activity.activationCodeManager.getActivationCode()
    if (activationCode.isEmpty()) {
        return
    }

    // default needs reset if not purchased
    activity.billingManager.needsDefaultResetIfNotPurchased(activationCode).onSuccess { needsReset ->
        if (needsReset) {
            YLRouter.resetApp(activity)
        }
    }
}
