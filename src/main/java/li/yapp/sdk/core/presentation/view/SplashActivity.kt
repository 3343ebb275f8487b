package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.di.AppComponent
import dagger.hilt.EntryPoints
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.viewmodel.SplashViewModel

/**
 * The launcher: runs SplashViewModel's activation on the launch intent and opens the screen that
 * it returns; a failed activation shows its message.
 */
class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val application = application as BaseApplication
        val component = EntryPoints.get(application, AppComponent::class.java)
        val viewModel = SplashViewModel(
            application,
            component.welcomeUseCaseProvider.get(),
            component.bigBangUseCaseProvider.get(),
            component.firebaseCloudMessagingUseCaseProvider.get(),
            component.activationCodeManager(),
            component.authenticationManager(),
            AppComponent.provideYLDefaultManager(component),
        )
        lifecycleScope.launch {
            viewModel.activation(intent).onSuccess { screen ->
                // The preview sign-in, introduction and sign-in screens come with their own parts.
                if (screen == SplashViewModel.Screen.Main) {
                    startActivity(YLMainActivity.createLaunchIntent(this@SplashActivity, intent, true))
                    finish()
                }
            }.onFailure { e ->
                val message = if (e is SplashViewModel.ActivationErrorException) {
                    R.string.activation_error_message
                } else {
                    R.string.network_warning_message
                }
                setContentView(TextView(this@SplashActivity).apply { setText(message) })
            }
        }
    }
}
