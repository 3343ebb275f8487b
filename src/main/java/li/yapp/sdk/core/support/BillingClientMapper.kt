package li.yapp.sdk.core.support

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Talks to the billing client and maps its results; a new one is built with each BillingUseCase.
 */
class BillingClientMapper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val security: BillingClientSecurity,
) {
    /**
     * The products the user has bought and still owns, from the billing client. The Play Billing
     * library is not part of this build, so the store answers that nothing was bought.
     */
    suspend fun queryPurchasedProductIds(): List<String> = emptyList()
}
