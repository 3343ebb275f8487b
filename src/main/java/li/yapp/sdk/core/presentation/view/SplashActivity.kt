/*
 * Picks the app's first screen and gets there. onCreate builds a SplashViewModel from the
 * application's AppComponent and runs its activation on the launch intent. For the main and auth
 * screens it starts their own activities and the splash finishes. The welcome page and the
 * activation code form are drawn in this activity instead, and each ends by starting an activity
 * and finishing as well.
 */
package li.yapp.sdk.core.presentation.view

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.di.AppComponent
import dagger.hilt.EntryPoints
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.viewmodel.SplashViewModel
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeWebFragment
import li.yapp.sdk.model.gson.YLLink

/**
 * The launcher: runs SplashViewModel's activation on the launch intent and opens the screen that
 * it returns; a failed activation shows its message.
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast fails with ClassCastException unless the app's Application class is
        // BaseApplication.
        val application = application as BaseApplication
        val component = EntryPoints.get(application, AppComponent::class.java)
        // Built by hand rather than through a ViewModelProvider, so it is not kept across
        // recreation: a rotation during loading runs activation again.
        val viewModel = SplashViewModel(
            application,
            component.welcomeUseCaseProvider.get(),
            component.bigBangUseCaseProvider.get(),
            component.firebaseCloudMessagingUseCaseProvider.get(),
            component.activationCodeManager(),
            component.authenticationManager(),
            AppComponent.provideYLDefaultManager(component),
        )
        // Tied to the activity's lifecycle scope, so a destroyed activity cancels the activation
        // and nothing is started afterwards.
        lifecycleScope.launch {
            viewModel.activation(intent).onSuccess { screen ->
                when (screen) {
                    SplashViewModel.Screen.Main -> {
                        // The launch intent is handed on so what it carries reaches the main
                        // screen; finishing keeps back from returning to the splash.
                        startActivity(YLMainActivity.createLaunchIntent(this@SplashActivity, intent, true))
                        finish()
                    }
                    is SplashViewModel.Screen.Introduction -> showWelcome(component, screen.doSkipLoadedLinksOnStartup)
                    SplashViewModel.Screen.Auth -> {
                        startActivity(YLAuthActivity.createIntent(this@SplashActivity, intent))
                        finish()
                    }
                    SplashViewModel.Screen.PreviewYappliAuth -> askActivationCode()
                }
            }.onFailure { e ->
                val message = if (e is SplashViewModel.ActivationErrorException) {
                    // Only ActivationErrorException gets the activation message; any other failure
                    // is reported as a network problem.
                    R.string.activation_error_message
                } else {
                    R.string.network_warning_message
                }
                // Replaces the whole content with the message and offers no retry; the app must be
                // launched again.
                setContentView(TextView(this@SplashActivity).apply { setText(message) })
            }
        }
    }

    /** Asks for the code of the app to open (no code came with the launch, the build or before); it launches again with it. */
    private fun askActivationCode() {
        val code = EditText(this).apply { setHint(R.string.preview_activation_code_hint) }
        val start = Button(this).apply { setText(R.string.preview_activation_start) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(code)
            addView(start)
        })
        start.setOnClickListener {
            // Trimmed, so " abc " is sent as "abc"; finishing leaves only the restarted splash on
            // the back stack.
            startActivity(Intent(this, SplashActivity::class.java).putExtra("code", code.text.toString().trim()))
            finish()
        }
    }

    /**
     * Shows the welcome (introduction) page; its start button marks the welcome shown for the
     * activated app and opens the main screen, without the launch's link when [skipLoadedLinks].
     */
    private fun showWelcome(component: AppComponent, skipLoadedLinks: Boolean) {
        val defaultManager = AppComponent.provideYLDefaultManager(component)
        val link = YLLink().also {
            // The page's URL comes from the welcome settings; the fragment gets it wrapped in a
            // link of type text/html.
            it.href = component.welcomeSettingsRepositoryProvider.get().getWelcomeUrl()
            it.type = "text/html"
        }
        val start = Button(this).apply { setText(R.string.welcome_start) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            // Height 0 with weight 1 makes the fragment container take all the space above the
            // button; its id is the target of the replace below, so it must be in the content
            // first.
            addView(FrameLayout(context).apply { id = R.id.content }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(start)
        })
        supportFragmentManager.beginTransaction().replace(R.id.content, YLWelcomeWebFragment().apply {
            // The link goes as JSON under ARGS_LINK, the key that YLBaseFragment.tabbarLink
            // parses.
            arguments = bundleOf(YLBaseFragment.ARGS_LINK to YLGsonUtil.gson().toJson(link))
        }).commit()
        start.setOnClickListener {
            // Records the current activation code among those whose welcome was shown.
            defaultManager.welcomeShownCodes = defaultManager.welcomeShownCodes + defaultManager.activationCode
            // An empty intent drops the launch's extras and data, so the main screen starts
            // without the link it was launched with.
            val launch = if (skipLoadedLinks) Intent() else intent
            startActivity(YLMainActivity.createLaunchIntent(this, launch, true))
            finish()
        }
    }
}
