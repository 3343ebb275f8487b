package li.yapp.sdk.core.support

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Checks the signatures of in-app purchases, shared by the application component.
 */
@Singleton
class BillingClientSecurity @Inject constructor()
