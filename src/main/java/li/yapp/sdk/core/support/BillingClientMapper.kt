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
)
