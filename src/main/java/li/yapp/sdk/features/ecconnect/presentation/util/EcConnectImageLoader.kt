package li.yapp.sdk.features.ecconnect.presentation.util

import javax.inject.Inject

/**
 * Loads the product images of the EC Connect screens; each screen gets its own instance.
 */
class EcConnectImageLoader @Inject constructor()
