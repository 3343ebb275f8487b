package li.yapp.sdk.model

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the device's advertising ID; one instance is shared by the application component.
 */
@Singleton
class YLAdIDManager @Inject constructor()
