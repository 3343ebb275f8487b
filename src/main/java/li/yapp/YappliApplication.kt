package li.yapp

import dagger.hilt.android.HiltAndroidApp

/**
 * The application class; everything it does comes from BaseApplication, and its members are
 * injected by Hilt_YappliApplication.
 */
@HiltAndroidApp
class YappliApplication : Hilt_YappliApplication()
