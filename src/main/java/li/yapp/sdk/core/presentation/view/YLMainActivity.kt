/*
 * Hosts the app's main screen and wires the navigation bar, tab bar, content area and music player
 * into one layout. onCreate inflates the binding and launches collectors on lifecycleScope that
 * feed view-model and design-setting flows back into this activity's internal methods. Back
 * presses go first to the content FragmentContainerFragment. Only when it has nothing to pop does
 * the default handling run. Each onResume rechecks sign-in, activation, Play services and
 * purchases. tabBarVisibility and inMusicFragmentAnimation are shared state between keyboard
 * handling, onPause and the music slide animations.
 */
package li.yapp.sdk.core.presentation.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.core.view.iterator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.newrelic.agent.android.NewRelic
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.presentation.BillingManager
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.OnSoftKeyBoardStateChangeListener
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.extension.addSoftKeyboardStateChangeListener
import li.yapp.sdk.core.presentation.extension.makeNetworkWarningSnackbar
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.extension.removeSoftKeyboardStateChangeListener
import li.yapp.sdk.core.presentation.extension.updateProgressWithAnimation
import li.yapp.sdk.core.presentation.util.YLNavigationBar
import li.yapp.sdk.core.presentation.view.interfaces.FragmentContainerFragment
import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel
import li.yapp.sdk.databinding.ActivityMainBinding
import li.yapp.sdk.features.auth.AuthenticationManager
import li.yapp.sdk.features.auth.data.YLAuthRepository
import li.yapp.sdk.features.music.presentation.MusicInterface
import li.yapp.sdk.features.notification.YLNotifier
import li.yapp.sdk.support.YLGlideSupport
import li.yapp.sdk.support.YLMarketingCloud
import li.yapp.sdk.support.YLTangerine

@AndroidEntryPoint
class YLMainActivity : Hilt_YLMainActivity() {

  companion object {
    private val TAG = "YLMainActivity"

    /**
     * 参照元を渡すためのIntentのExtraキー
     */
    const val INTENT_REFERER = "INTENT_REFERER"

    /**
     * 通知からのアクティビティ表示
     */
    const val EXTRA_NOTIFICATION_IDENTIFIER = "notificationIdentifier"


    /**
     * Fully qualified class name that showMusicPlayer instantiates by reflection through
     * FragmentFactory, so a missing or renamed class only shows up at runtime, as the exception
     * caught there.
     */
    const val CLASS_NAME_MUSIC_FRAGMENT = "li.yapp.music.presentation.view.YLMusicFragment"

    /**
     * YLMainActivityを起動するためのIntentを生成.
     * @param context コンテキスト
     * @param currentIntent 元になるIntent
     * @param clearActivityStack アクティビティスタックをクリアするかどうか
     * @return YLMainActivityを起動するためのIntent
     */
    fun createLaunchIntent(
      context: Context,
      currentIntent: Intent,
      clearActivityStack: Boolean,
    ): Intent {
      // Only the notification id, the referer and the data URI are copied from currentIntent;
      // other extras are not carried over unless the YLMarketingCloud deep link below adds them.
      val mainIntent = Intent(context, YLMainActivity::class.java)
      mainIntent.putExtra(EXTRA_NOTIFICATION_IDENTIFIER, currentIntent.getStringExtra(EXTRA_NOTIFICATION_IDENTIFIER))
      mainIntent.putExtra(INTENT_REFERER, currentIntent.getStringExtra(INTENT_REFERER))
      mainIntent.data = currentIntent.data
      if (clearActivityStack) {
        // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK, so the
        // new activity becomes the root of a cleared task; when clearActivityStack is false the
        // flags stay at zero and the caller's task is kept.
        mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
      }

      // MarketingCloudのDeepLink情報があればintentへ追加する
      YLMarketingCloud.getDeepLink(currentIntent)?.let { mainIntent.putExtras(it) }

      return mainIntent
    }
  }

  @Inject
  lateinit var notifier: YLNotifier
  @Inject
  lateinit var permissionManager: PermissionManager
  @Inject
  lateinit var tangerineModule: YLTangerine
  @Inject
  lateinit var activationCodeManager: ActivationManager
  @Inject
  lateinit var authRepository: YLAuthRepository
  @Inject
  lateinit var authenticationManager: AuthenticationManager
  @Inject
  lateinit var billingManager: BillingManager

  /**
   * Created on first access and scoped to this activity, so it outlives configuration changes
   * while the binding and views are rebuilt.
   */
  internal val viewModel: YLMainViewModel by viewModels()
  /**
   * Built on first access and then reused for the life of the activity.
   */
  internal val navigationBar by lazy { YLNavigationBar(this) }
  /**
   * Assigned at the start of onCreate; every binding-based getter below throws
   * UninitializedPropertyAccessException if called before that.
   */
  internal lateinit var binding: ActivityMainBinding

  /**
   * 次のonResume()で通知を表示する通知ID.
   */
  private var pendingNotificationId: String? = null

  /**
   * Null until onCreate creates it; getTabBarHeight then returns 0 and selectTab does nothing.
   */
  internal var tabBar : YLTabBar? = null

  /**
   * Visibility last requested through setTabBarVisibility. Keyboard handling and onPause compare
   * the real view against it, so a temporary keyboard hide can be undone without overriding an
   * explicit hide.
   */
  private var tabBarVisibility: Int = View.VISIBLE

  val tabbar : ComposeView get() = binding.tabbar

  // 以下は楽曲詳細画面関連
  var inMusicFragmentAnimation = false
  /**
   * Only one snackbar is tracked: the tab-bar failure and music error paths dismiss the stored one
   * before showing theirs.
   */
  internal var currentSnackbar: Snackbar? = null

  /** The observation of the action-bar customizing of the screen in the content area. */
  @JvmField
  var job: Job? = null
  /**
   * Set only when the reflected music fragment implements MusicInterface, and cleared on deletion
   * and in onDestroy, so every use goes through a safe call.
   */
  var musicInterface: MusicInterface? = null

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = ActivityMainBinding.inflate(layoutInflater)
    setContentView(binding.root)
    setNavigationBarBinding(binding.mainNavigationBarLayout)

    // バー外のtouchを下のコンテンツに流すために何も処理しない
    binding.navigationBarLayout.setOnTouchListener { _, _ -> false }

    // バー外のtouchを下のコンテンツに流すために何も処理しない
    binding.tabbar.setOnTouchListener { _, _ -> false }

    // Starts with the content between the navigation bar and the tab bar; passing true would pin
    // the content top to the parent instead.
    updateContentConstraints(false)
    tangerineModule.addCustomButton(binding.tangerineIconLayout)

    tabBar = YLTabBar(this)

    // Activity起動時の共通処理を実行
    viewModel.onActivityCreate()

    // lifecycleScope dispatches on Dispatchers.Main.immediate, so each launch here starts running
    // right away, in order, up to its first suspension, and all are cancelled when the activity is
    // destroyed.
    lifecycleScope.launch { DesignSettingsCollector(this@YLMainActivity).collect() }

    lifecycleScope.launch { TabBarFlowCollector(this@YLMainActivity).collect() }

    lifecycleScope.launch { MainActivityFlowCollector(this@YLMainActivity).run() }

    lifecycleScope.launch { NavigationBarButtonsCollector(this@YLMainActivity).collect() }

    lifecycleScope.launch {
      // The latest emission alone decides which bar is shown: a non-null view replaces the
      // standard bar, and null restores it.
      viewModel.customNavigationBarView.collect { view ->
        if (view != null) {
          replaceNavigationBar(view)
        } else {
          resetNavigationBar()
        }
      }
    }

    supportFragmentManager.apply {
      // Each attach and back-stack event builds a fresh helper around this activity, so any state
      // those helpers need across events has to live in the activity.
      addFragmentOnAttachListener { fragmentManager, fragment ->
        MainActivityFragmentAttachListener(this@YLMainActivity).onAttachFragment(fragmentManager, fragment)
      }

      addOnBackStackChangedListener {
        MainActivityBackStackListener(this@YLMainActivity).onBackStackChanged()
      }
    }

    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        // Only a FragmentContainerFragment in R.id.content can consume back; any other fragment,
        // or none, gives null and falls through to the default.
        val fragment = supportFragmentManager.findFragmentById(R.id.content) as? FragmentContainerFragment
        val hasFragmentBackStack = fragment?.popFirstBackStack() ?: false
        if (!hasFragmentBackStack) {
          // Disabling this callback before re-dispatching makes the dispatcher skip it and run the
          // next callback or the default finish; re-enabling it right after lets the next back
          // press reach it again.
          isEnabled = false
          onBackPressedDispatcher.onBackPressed()
          isEnabled = true
        }
      }
    })

    // 表示済みの許諾状況を取得してから通知とTangerineのセットアップを行う
    lifecycleScope.launch {
      // Both lookups finish before any prompt is requested, so permissions whose prompts were
      // already displayed are not asked again.
      val isTangerineEnabled = tangerineModule.isTangerineEnabled(this@YLMainActivity)
      val displayedPermissions = viewModel.fetchDisplayedPermissions()
      launch(Dispatchers.Main) {
        val needPushNotification = !displayedPermissions.contains(PermissionManager.Permissions.PUSH)
        // Geofence location is asked only if it was never displayed and Tangerine is disabled;
        // with Tangerine enabled this is false even when GEO_PUSH_LOCATION was never shown.
        val needGeofenceNotification =
          !displayedPermissions.contains(PermissionManager.Permissions.GEO_PUSH_LOCATION) && !isTangerineEnabled
        // setupNotification suspends, so Tangerine setup below starts only after the notification
        // channel and permission checks return.
        setupNotification(needPushNotification, needGeofenceNotification)
        tangerineModule.setup(
          this@YLMainActivity,
          permissionManager,
          !displayedPermissions.contains(PermissionManager.Permissions.TANGERINE)
        )
      }
    }

    // ソフトキーボードの開閉に合わせてタブバーの表示を切り替える
    addSoftKeyboardStateChangeListener(onSoftKeyBoardStateChangeListener)

    // Only the launch intent's URI is routed here; onNewIntent just forwards to YLMarketingCloud,
    // so a URI arriving at an existing instance does not pass through this block.
    val data = intent.data
    if (data != null) {
      val referer = intent.extras?.getString(INTENT_REFERER) ?: ""
      val result = viewModel.executeDeepLink(
        this,
        data,
        referer
      )

      // Only a routing error is surfaced, as a short snackbar on the root view; any other result
      // gets no feedback here.
      if (result is Router.RedirectResult.Error) {
        makeSnackbar(
          binding.root,
          result.errorMessage.get(this),
          Snackbar.LENGTH_SHORT
        ).show()
      }
    }

    YLMarketingCloud.fetchDeepLink(this, intent)
    pendingNotificationId = intent.getStringExtra(EXTRA_NOTIFICATION_IDENTIFIER)

    // The account is sent once per activity creation, and only when auth is enabled, not on each
    // resume.
    if (authenticationManager.isAuthEnabled) {
      lifecycleScope.launch { authRepository.sendAccount() }
    }
  }

  override fun onDestroy() {
    // The music service is stopped and the player fragment removed before super.onDestroy;
    // commitAllowingStateLoss avoids the exception a plain commit throws once instance state has
    // been saved.
    musicInterface?.stopMusicService()
    supportFragmentManager.findFragmentById(R.id.music_player_container)?.let {
      supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
    }
    super.onDestroy()
    musicInterface = null
    tangerineModule.release(application)
    removeSoftKeyboardStateChangeListener(onSoftKeyBoardStateChangeListener)
  }

  public override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)

    YLMarketingCloud.fetchDeepLink(this, intent)
  }

  public override fun onResume() {
    super.onResume()
    // Runs on every resume: a signed-out user triggers an app restart and nothing else; otherwise
    // activation, Play services and billing are checked in that order.
    lifecycleScope.launch {
      if (authenticationManager.isSignedIn().not()) {
        YLRouter.restartApp(this@YLMainActivity)
      } else {
        // The pending notification is shown only when activate returns true; on false it stays
        // pending for a later resume.
        if (activationCodeManager.activate(activationCodeManager.getActivationCode())) {
          updateNotifications()
        }
        checkPlayService()
        checkBilling()
      }
    }
  }

  public override fun onPause() {
    super.onPause()
    // キーボード表示中に変更されたタブバーの表示状態を元に戻す
    if (tabbar.visibility != tabBarVisibility) {
      tabbar.visibility = tabBarVisibility
    }
  }

  public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    tangerineModule.onActivityResult(requestCode, resultCode)
  }

  /**
   * 通知があれば表示する.
   */
  private fun updateNotifications() {
    notifier.notifyMessageOnStartup(pendingNotificationId, this)
    // Cleared after the first call, so a notification id received at launch is shown at most once
    // per activity instance.
    pendingNotificationId = null
  }

  /**
   * 端末のGooglePlayServiceが利用可能か確認して、
   * ユーザーが解決できるエラーの場合はエラー通知を表示する.
   */
  private fun checkPlayService() {
    val googleApiAvailability = GoogleApiAvailability.getInstance()
    val result = googleApiAvailability.isGooglePlayServicesAvailable(this)
    // Any code other than SUCCESS posts a notification only when the user can fix it, such as an
    // outdated Play services version; other codes are ignored.
    if (ConnectionResult.SUCCESS == result) return

    if (googleApiAvailability.isUserResolvableError(result)) {
      googleApiAvailability.showErrorNotification(this, result)
    }
  }

  /**
   * Returns 0 while tabBar is null, which makes setTabBarTransitionY and setContentPaddingBottom
   * produce 0 as well.
   */
  fun getTabBarHeight(): Int = tabBar?.getTabBarHeight() ?: 0

  fun selectTab(index: Int, force: Boolean) = tabBar?.selectTab(index, force)

  fun getAppBarHeight(): Int {
    val navigationBarLayout = binding.navigationBarLayout
    // レイアウト前の場合は計測してから高さを返す
    if (navigationBarLayout.isLayoutRequested) {
      // Measures at the current width exactly and with unbounded height, so measuredHeight
      // reflects the bar's content; before the first layout measuredWidth may still be 0.
      navigationBarLayout.measure(
        View.MeasureSpec.makeMeasureSpec(navigationBarLayout.measuredWidth, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
      )
    }
    return navigationBarLayout.measuredHeight
  }

  val navigationBarContentContainer: ViewGroup get() = binding.navigationBarContentContainer

  val navigationBarLayout: View get() = binding.navigationBarLayout

  /**
   * isShown is true only when the tab bar and all its ancestors are visible and it is attached to
   * a window.
   */
  fun isTabBarShown(): Boolean = binding.tabbar.isShown

  fun setNavigationBarVisibility(visibility: Int) {
    binding.navigationBarLayout.visibility = visibility
  }

  fun setTabBarTransitionY(ratio: Float) {
    // Ratio 0 keeps the bar in place and 1 moves it down by its full height; for example, height
    // 150 and ratio 0.5 give translationY 75.
    binding.tabbar.translationY = getTabBarHeight() * ratio
  }

  fun setTabBarVisibility(visibility: Int) {
    // Recording the value lets keyboard handling and onPause restore this choice rather than a
    // default.
    tabBarVisibility = visibility
    binding.tabbar.visibility = visibility
  }

  private fun checkBilling() {
    lifecycleScope.launch {
      billingManager.checkPurchases(this@YLMainActivity)
    }
  }

  /**
   * 通知チャンネルを作成し、通知の許諾を確認する.
   *
   * @param needPushNotification プッシュ通知の許諾を確認するかどうか
   * @param needGeofenceNotification ジオプッシュの位置情報の許諾を確認するかどうか
   */
  private suspend fun setupNotification(needPushNotification: Boolean, needGeofenceNotification: Boolean) {
    notifier.createNotificationChannel()
    notifier.checkPermissions(permissionManager, needPushNotification, needGeofenceNotification)
  }

  /**
   * デザイン設定を背景とプログレスバーに反映する.
   */
  internal fun applyDesignSettings(settings: ApplicationDesignSettings) {
    // Both lookups use safe calls, so a layout without these views is skipped.
    findViewById<View>(R.id.custom_background_view)?.setBackgroundColor(settings.background.backgroundColor)
    findViewById<ImageView>(R.id.custom_background_image_view)?.let { imageView ->
      if (settings.background.backgroundImageUri != Uri.EMPTY) {
        imageView.visibility = View.VISIBLE
        YLGlideSupport.with(this).load(settings.background.backgroundImageUri.toString(), imageView)
      } else {
        imageView.visibility = View.GONE
      }
    }
    // SRC_IN keeps the drawable's alpha and replaces its colour with the back button colour.
    binding.progressBar.progressDrawable?.setColorFilter(
      settings.navigationBar.backButtonColor,
      PorterDuff.Mode.SRC_IN
    )
  }

  /**
   * 標準のNavigationBarを非表示にし、指定されたViewに差し替える.
   */
  internal fun replaceNavigationBar(view: View) {
    // The standard bar is made INVISIBLE rather than removed, so resetNavigationBar can show it
    // again; other children, such as an earlier custom bar, are removed before the new view is
    // added.
    val navigationBarContainer = binding.navigationBarContainer
    for (child in navigationBarContainer) {
      if (child.id == binding.mainNavigationBarLayout.root.id) {
        child.visibility = View.INVISIBLE
      } else {
        navigationBarContainer.removeView(child)
      }
    }
    navigationBarContainer.addView(view)
  }

  /**
   * 差し替えたNavigationBarを削除し、標準のNavigationBarを表示する.
   */
  internal fun resetNavigationBar() {
    // Returns early once the activity is destroyed and leaves the views untouched.
    if (isDestroyed) {
      return
    }
    val navigationBarContainer = binding.navigationBarContainer
    for (child in navigationBarContainer) {
      if (child.id == binding.mainNavigationBarLayout.root.id) {
        child.visibility = View.VISIBLE
      } else {
        binding.navigationBarContainer.removeView(child)
      }
    }
  }

  internal fun showTabBarInfoFailureSnackBar() {
    // Without a BaseApplication, nothing is shown.
    val baseApplication = application as? BaseApplication ?: return
    currentSnackbar?.dismiss()
    // Anchors to the content's first child when that child is a CoordinatorLayout; an empty
    // content or any other child type falls back to the root view.
    val parentView: ViewGroup = binding.content.getChildAt(0) as? CoordinatorLayout ?: binding.root
    currentSnackbar = makeNetworkWarningSnackbar(
      baseApplication,
      parentView,
      SnackbarWarningTarget.TAB_BAR
    ) {
      // The snackbar action retries loading the tab bar info.
      viewModel.reloadTabBarInfo()
    }
    currentSnackbar?.show()
  }

  /**
   * contentの上下の制約を更新する.
   * @param isHidden NavigationBarの分の余白をなくすかどうか
   */
  fun updateContentConstraints(isHidden: Boolean) {
    // Cloning keeps every other constraint of binding.main; only the content's top changes with
    // isHidden, and its bottom always attaches to the tab bar's top.
    val constraintSet = ConstraintSet()
    constraintSet.clone(binding.main)

    // TOP制約を変更
    if (isHidden) {
      constraintSet.connect(R.id.content, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
    } else {
      constraintSet.connect(R.id.content, ConstraintSet.TOP, R.id.navigation_bar_layout, ConstraintSet.BOTTOM)
    }

    // BOTTOM制約を変更
    constraintSet.connect(R.id.content, ConstraintSet.BOTTOM, R.id.tabbar, ConstraintSet.TOP)

    constraintSet.applyTo(binding.main)
  }

  /**
   * Property initializers run when the activity is constructed, so this listener is already set
   * when onCreate registers it, even though it is declared further down.
   */
  private val onSoftKeyBoardStateChangeListener = object : OnSoftKeyBoardStateChangeListener(this) {
    override fun onOpened() {
      hideTabbar()
    }

    override fun onClosed() {
      showTabbar()
    }
  }

  private fun hideTabbar() {
    // Hides only when the requested state is VISIBLE, so a bar the app set to GONE or INVISIBLE is
    // left alone.
    if (tabBarVisibility == View.VISIBLE) {
      tabbar.visibility = View.GONE
    }
  }

  private fun showTabbar() {
    if (tabbar.visibility != tabBarVisibility) {
      tabbar.visibility = tabBarVisibility
    }
  }

  fun changeProgress(progress: Int) {
    binding.progressBar.updateProgressWithAnimation(progress)
  }

  fun changeVisibleProgressBar(isVisible: Boolean) {
    binding.progressBar.isVisible = isVisible
  }

  /**
   * 楽曲プレーヤーを削除する.
   */
  fun deleteMusicPlayer() {
    // Fade-out is requested before the fragment is removed, and musicInterface is cleared last;
    // removal allows state loss so it also works after state has been saved.
    fadeoutStop()
    supportFragmentManager.findFragmentById(R.id.music_player_container)?.let {
      supportFragmentManager.beginTransaction()
        .remove(it)
        .commitAllowingStateLoss()
    }
    musicInterface = null
  }

  /**
   * 楽曲のフェードアウト再生を行う.
   */
  fun fadeoutStop() {
    musicInterface?.fadeoutStop()
  }

  /**
   * 楽曲再生画面を表示する.
   */
  fun showMusicPlayer(requestUrl: String) {
    // Work is deferred to ON_RESUME. A new observer is brought up to the current lifecycle state,
    // so if the activity is already resumed it runs immediately.
    lifecycle.addObserver(object : DefaultLifecycleObserver {
      override fun onResume(owner: LifecycleOwner) {
        // observerの削除
        lifecycle.removeObserver(this)

        // A call that arrives while a slide-in is running is dropped; onAnimationEnd clears the
        // flag.
        if (inMusicFragmentAnimation) {
          return
        }
        inMusicFragmentAnimation = true

        // 現在のフラグメントを削除する
        deleteMusicPlayer()

        // The fragment is created by class name with the request URL as its only argument; any
        // failure is recorded to NewRelic as handled and leaves the player absent.
        val musicFragment: Fragment? = try {
          FragmentFactory().instantiate(classLoader, CLASS_NAME_MUSIC_FRAGMENT)
            .also {
              it.arguments = Bundle().also { bundle ->
                bundle.putString("BUNDLE_REQUEST_URL", requestUrl)
              }
            }
        } catch (e: Exception) {
          NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-116", "data" to requestUrl))
          null
        }

        if (musicFragment != null) {
          // フラグメントの追加
          supportFragmentManager.beginTransaction()
            .add(R.id.music_player_container, musicFragment)
            .commit()
          musicInterface = musicFragment as? MusicInterface

          // 再生中の楽曲情報のアニメーション処理.
          binding.musicPlayerContainer.apply {
            // The container starts hidden and one root height below its place, then the value runs
            // from 1 to 0 over 300 ms; with a root height of 2000, translationY goes from 2000
            // through 1000 to 0.
            binding.root.height.also { containerHeight ->
              isVisible = false
              translationY = containerHeight.toFloat()

              ValueAnimator.ofFloat(1.0f, 0.0f).apply {
                duration = 300
                addUpdateListener {
                  translationY = containerHeight * (it.animatedValue as Float)
                }
                addListener(object : AnimatorListenerAdapter() {
                  override fun onAnimationStart(animation: Animator) {
                    isVisible = true
                  }

                  override fun onAnimationEnd(animation: Animator) {
                    setContentPaddingBottom(1.0f) // Animationの終端値でアニメーションが終了するため、その値をそのまま利用する
                    // Data is reloaded only after the slide-in ends, and the flag is then cleared
                    // so the next showMusicPlayer call is accepted.
                    musicInterface?.reloadData()
                    inMusicFragmentAnimation = false
                  }
                })

                start()
              }
            }
          }
        }
      }
    })
  }

  /**
   * Reverses the slide-in: the value runs from 0 to 1 over 300 ms, moving the player down by the
   * root height. The padding is then reset to 0, any tracked snackbar is replaced, and the player
   * is deleted once the new snackbar is dismissed for any reason.
   */
  fun showMusicReloadDataErrorSnackbar() {
    binding.musicPlayerContainer.apply {
      val animateHeight = binding.root.height
      ValueAnimator.ofFloat(0.0f, 1.0f).apply {
        duration = 300
        addUpdateListener {
          translationY = animateHeight * (it.animatedValue as Float)
        }
        addListener(object : AnimatorListenerAdapter() {
          override fun onAnimationEnd(animation: Animator) {
            setContentPaddingBottom(0.0f)
            currentSnackbar?.dismiss()
            val snackbar = makeSnackbar(binding.root)
            snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
              override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                deleteMusicPlayer()
              }
            })
            snackbar.show()
            currentSnackbar = snackbar
          }
        })
        start()
      }
    }
  }

  /**
   * Contentの下部パディングを調整する.
   */
  fun setContentPaddingBottom(ratio: Float) {
    // Bottom padding is the tab bar height scaled by ratio, and the other sides are kept; for
    // example, a height of 150 gives 150 px at ratio 1.0 and 0 at ratio 0.0.
    binding.content.setPadding(binding.content.paddingLeft, binding.content.paddingTop, binding.content.paddingRight, (getTabBarHeight() * ratio).toInt())
  }
}
