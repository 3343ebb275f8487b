/*
 * Base application that starts process-wide services, tracks the live activities and reacts to the
 * whole app moving between foreground and background. onCreate publishes the singleton, registers
 * this object for per-activity callbacks, starts the SDK integrations and finally observes the
 * process lifecycle. Per-activity callbacks keep soft references to the last resumed activity and
 * to the started YLMainActivity. runOnMainActivity runs work against that main activity at once or
 * queues it until the next one starts. Injected objects also supply Coil's image loader and
 * WorkManager's worker factory.
 */
package li.yapp.sdk

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Color
import android.graphics.drawable.Icon
import android.os.Bundle
import android.view.WindowManager

import androidx.activity.ComponentActivity
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.preference.PreferenceManager
import androidx.work.Configuration

import coil.ImageLoader
import coil.ImageLoaderFactory

import com.facebook.stetho.Stetho
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity

import io.reactivex.rxjava3.plugins.RxJavaPlugins

import java.lang.ref.SoftReference
import java.util.LinkedList

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.presentation.ReviewDialogManager
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.extension.isDebuggable
import li.yapp.sdk.core.presentation.extension.setStatusBarColor
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.features.notification.YLNotifier
import li.yapp.sdk.misc.YLBoomerangAppSettings
import li.yapp.sdk.misc.YLPolaSale
import li.yapp.sdk.support.NewRelicSupport
import li.yapp.sdk.support.YLAppsFlyer
import li.yapp.sdk.support.YLKarteTracker
import li.yapp.sdk.support.YLMarketingCloud
import li.yapp.sdk.support.YLOmni7
import li.yapp.sdk.support.YLRakutenPointCard
import li.yapp.sdk.support.YLRepro

abstract class BaseApplication :
    Application(),
    Application.ActivityLifecycleCallbacks,
    DefaultLifecycleObserver,
    ImageLoaderFactory,
    Configuration.Provider {

    companion object {
        private val className: String = BaseApplication::class.simpleName ?: ""
        /**
         * Set at the start of onCreate and cleared at the end of onTerminate, so application is
         * null outside that window.
         */
        private var instance: BaseApplication? = null

        val application: BaseApplication? get() = instance

        /**
         * An absolute http: or https: URL is returned unchanged; any other value, such as "a.png",
         * is appended to the fixed icon base path.
         */
        fun getIconPath(iconPath: String): String {
            return if (iconPath.startsWith("http:") || iconPath.startsWith("https:")) iconPath
            else "https://assets.example/static/2x/icon/$iconPath"
        }
    }

    /**
     * Work that needs a YLMainActivity; it is passed to runOnMainActivity, which runs it now or
     * queues it.
     */
    interface MainActivityRunnable {
        fun run(mainActivity: YLMainActivity)
    }

    // Runnables waiting for the next YLMainActivity to start
    private val pendingRunnables = LinkedList<MainActivityRunnable>()

    /**
     * One-shot flag: skipEnteringBackground sets it, and the next process onStop clears it and
     * skips the background handling once.
     */
    private var skipBackground = false

    @Inject
    @ApplicationCoroutineScope
    lateinit var applicationCoroutineScope: CoroutineScope

    @Inject
    lateinit var applicationDesignSettingsRepository: ApplicationDesignSettingsRepository

    @Inject
    lateinit var applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase

    lateinit var firebaseCloudMessagingUseCase: FirebaseCloudMessagingUseCase
        @Inject set

    /**
     * Reads the repository's map on every access, so callers always see its current contents.
     */
    val config: Map<String, String> get() {
        return applicationDesignSettingsRepository.applicationDesignConfigForCompatibility
    }

    /**
     * Returns null when the key is absent.
     */
    fun getConfig(keyString: String): String? {
        return config[keyString]
    }

    var warningTarget: SnackbarWarningTarget = SnackbarWarningTarget.NONE

    lateinit var imageLoader: ImageLoader
        @Inject set

    @Inject
    lateinit var boomerangAppSettings: YLBoomerangAppSettings

    @Inject
    lateinit var activationManager: ActivationManager

    lateinit var notifier: YLNotifier
        @Inject set

    lateinit var anywhereActivityResultLauncher: AnywhereActivityResultLauncher
        @Inject set

    lateinit var workerFactory: HiltWorkerFactory
        @Inject set

    lateinit var reviewDialogManager: ReviewDialogManager
        @Inject
        set

    override fun onCreate() {
        super<Application>.onCreate()
        // Set before the SDK setups below run, so any of them can already reach the application
        // getter.
        instance = this
        registerActivityLifecycleCallbacks(this)

        // Runs asynchronously in the application scope; onCreate continues without waiting for it.
        applicationCoroutineScope.launch {
            boomerangAppSettings.setup(this@BaseApplication)
        }

        // getSystemService may return null here; then no shortcut is published. Assigning the list
        // replaces all dynamic shortcuts with just this one.
        getSystemService(ShortcutManager::class.java)?.let { shortcutManager ->
            val intent = Intent(this, OssLicensesMenuActivity::class.java)
            intent.action = "android.intent.action.VIEW"
            val shortcut =
                ShortcutInfo.Builder(this, "shortcut_licence")
                    .setShortLabel(resources.getString(R.string.shortcut_short_label_licence))
                    .setLongLabel(resources.getString(R.string.shortcut_long_label_licence))
                    .setIcon(Icon.createWithResource(this, R.drawable.icon_license))
                    .setIntent(intent)
                    .build()
            shortcutManager.dynamicShortcuts = listOf(shortcut)
        }

        YLAppsFlyer.setup(this)
        YLMarketingCloud.initialize(this)
        YLKarteTracker.setup(this)
        YLRakutenPointCard.initialize(this)

        // Stetho is started only in debuggable builds.
        if (isDebuggable()) {
            Stetho.initializeWithDefaults(this)
        }

        // Errors that reach no subscriber go to this handler instead of crashing the app
        RxJavaPlugins.setErrorHandler { }

        YLRepro.setup(this)
        YLOmni7.setup(this)
        newRelicSupport.setup(this)

        anywhereActivityResultLauncher.setup(this)
        // From here on, onResume and onStop below receive process-wide foreground and background
        // events.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Soft references let the activity be collected, so get() can return null even while it is
     * alive on screen.
     */
    private var currentActivityRef = SoftReference<Activity?>(null)

    fun currentActivity(): Activity? {
        return currentActivityRef.get()
    }

    private var mainActivityRef = SoftReference<YLMainActivity?>(null)

    /**
     * A missing key yields Color.TRANSPARENT; a present value goes through Color.parseColor, so
     * "#FF0000" gives opaque red and an unparseable string throws IllegalArgumentException.
     */
    fun getColor(colorKey: String): Int {
        return getConfig(colorKey)?.let {
            Color.parseColor(it)
        } ?: Color.TRANSPARENT
    }

    val isPreview get() = activationManager.isPreviewYappli()

    /**
     * Gives WorkManager the injected Hilt factory so workers can receive injected dependencies.
     */
    override val workManagerConfiguration: Configuration get() {
        val builder = Configuration.Builder()
        builder.setWorkerFactory(workerFactory)
        return builder.build()
    }

    /**
     * Hands Coil the injected loader instead of building a new one.
     */
    override fun newImageLoader(): ImageLoader {
        return imageLoader
    }

    /**
     * Records the started main activity first, so a runnable that calls runOnMainActivity while
     * the queue drains runs at once instead of being queued again.
     */
    override fun onActivityStarted(activity: Activity) {
        if (activity is YLMainActivity) {
            mainActivityRef = SoftReference(activity)

            // Drains the queue in FIFO order, running each runnable against this activity until
            // poll yields null.
            do {
                val runnable =
                    if (pendingRunnables.isEmpty()) null else pendingRunnables.poll()
                runnable?.run(activity)
            } while (runnable != null)
        }
    }

    /**
     * The screen is secured when the resource flag is set, or when this is a preview app and the
     * ban preference is true; outside preview the preference is ignored.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val shouldAssumeBan =
            if (isPreview) {
                PreferenceManager.getDefaultSharedPreferences(this).getBoolean(
                    getString(R.string.preference_key_ban_screenshot),
                    false
                )
            } else {
                false
            }

        val hostActivity = activity.resources.getBoolean(R.bool.ban_screenshot)
        if (shouldAssumeBan || hostActivity) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        if (activity is ComponentActivity) {
            YLRouter.registerActivityResultLaunchers(activity)
        }

            // Collects the design settings only while the activity is at least STARTED and
            // restarts collection on each return to STARTED, applying every emitted status bar
            // color and style.
            if (activity is ComponentActivity) {
                activity.lifecycleScope
                    .launch {
                        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                            applicationDesignSettingsUseCase.observe().collect {
                                activity.window.setStatusBarColor(
                                    it.statusBar.backgroundColor,
                                    it.statusBar.style
                                )
                            }
                        }
                    }
            }
    }

    /**
     * The current activity is whichever one was resumed last.
     */
    override fun onActivityResumed(activity: Activity) {
        currentActivityRef = SoftReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    /**
     * After the main activity stops, runOnMainActivity queues work until a YLMainActivity starts
     * again.
     */
    override fun onActivityStopped(activity: Activity) {
        if (activity is YLMainActivity) {
            mainActivityRef = SoftReference(null)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Identity check, so destroying an older activity does not clear the reference to a newer
        // resumed one.
        if (currentActivityRef.get() === activity) {
            currentActivityRef = SoftReference(null)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    /**
     * Called each time the app as a whole comes to the foreground; the token update runs in the
     * process lifecycle scope.
     */
    override fun onResume(owner: LifecycleOwner) {
        reviewDialogManager.onApplicationEnterForeground(this)
        owner.lifecycleScope.launch {
            firebaseCloudMessagingUseCase.updateToken()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    /**
     * Called when the app as a whole goes to the background; the POLA sale hook receives the last
     * resumed activity if it is still reachable.
     */
    override fun onStop(owner: LifecycleOwner) {
        if (skipBackground) {
            skipBackground = false
            return
        }
        currentActivityRef.get()?.let {
            if (YLPolaSale.isPolaSale(it)) {
                YLPolaSale.onAppBackground(it)
            }
        }
    }

    /**
     * The application scope is cancelled first, so no launched work outlives the teardown; the
     * singleton is cleared last. On production devices Android does not call onTerminate.
     */
    override fun onTerminate() {
        applicationCoroutineScope.cancel()
        YLAppsFlyer.dispose(this)
        YLRepro.dispose(this)
        AnalyticsManager.dispose()
        YLOmni7.dispose()
        YLKarteTracker.dispose()
        newRelicSupport.dispose()
        super.onTerminate()
        instance = null
    }

    /**
     * Runs synchronously on the calling thread when a main activity is held; otherwise the
     * runnable waits for the next YLMainActivity start.
     */
    fun runOnMainActivity(runnable: MainActivityRunnable) {
        mainActivityRef.get()?.let { mainActivity ->
            runnable.run(mainActivity)
        } ?: pendingRunnables.add(runnable)
    }

    /**
     * Call before an expected background transition so the next process onStop skips its
     * background handling.
     */
    fun skipEnteringBackground() {
        skipBackground = true
    }

    @Inject
    lateinit var newRelicSupport: NewRelicSupport
}
