package li.yapp.sdk.support

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Access to Firebase, shared by the application component.
 */
@Singleton
class YLFirebase @Inject constructor()
