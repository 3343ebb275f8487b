package li.yapp.sdk.core.presentation.util

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Launches activities for a result from anywhere in the app, shared by the application component.
 */
@Singleton
class AnywhereActivityResultLauncher @Inject constructor()
