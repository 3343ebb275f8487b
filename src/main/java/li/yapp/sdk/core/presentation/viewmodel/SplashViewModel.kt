/*
 * Decides the first screen after launch. activation reads an activation code and sku from intent
 * extras or a deep-link URL, falls back to the stored code and a default sku, runs the big bang
 * step if needed, updates the push token, sends the uuid and activates. getNextScreen then picks
 * the screen from sign-in and welcome state. Failures come back inside Result rather than being
 * thrown, holding either the big bang exception or ActivationErrorException.
 */
package li.yapp.sdk.core.presentation.viewmodel

import android.content.Intent
import androidx.lifecycle.ViewModel
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.domain.usecase.BigBangUseCase
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.util.YLDebugUtil
import li.yapp.sdk.features.auth.AuthenticationManager
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase
import li.yapp.sdk.misc.YLAmostyleUtil

class SplashViewModel(
    private val application: BaseApplication,
    private val welcomeUseCase: WelcomeUseCase,
    private val bigBangUseCase: BigBangUseCase,
    private val firebaseCloudMessagingUseCase: FirebaseCloudMessagingUseCase,
    private val activationManager: ActivationManager,
    private val authenticationManager: AuthenticationManager,
    private val defaultManager: YLDefaultManager,
) : ViewModel() {
    /**
     * Possible results of activation and getNextScreen.
     */
    sealed class Screen {
        data object PreviewYappliAuth : Screen()
        data class Introduction(val doSkipLoadedLinksOnStartup: Boolean) : Screen()
        data object Main : Screen()
        data object Auth : Screen()
    }

    /**
     * Evaluated once, on the first read of isPreviewYappli, which delegates to it.
     */
    private val previewYappliLazy = lazy { activationManager.isPreviewYappli() }
    val isPreviewYappli: Boolean by previewYappliLazy

    class ActivationErrorException : RuntimeException()

    /**
     * Locale is checked before anything else. If no code is found anywhere, it returns
     * PreviewYappliAuth without the big bang, token or activation steps.
     */
    suspend fun activation(intent: Intent): Result<Screen> {
        // check language
        activationManager.checkChangeLocale()

        // check activationCode
        var activationCode = intent.getStringExtra("code").orEmpty()
        var sku = intent.getStringExtra("sku").orEmpty()

        /**
         * URL query parameters are read only when the "code" extra is missing and the intent is a
         * VIEW action.
         */
        if (activationCode.isEmpty() && intent.action == Intent.ACTION_VIEW) {
            // URL GETパラメータからコードを取得
            intent.data?.let { uri ->
                if (uri.isHierarchical) {
                    activationCode = uri.getQueryParameter(ACTIVATION_CODE_QUERY) ?: ""
                    uri.getQueryParameter(SKU_CODE_QUERY).let {
                        // An sku extra takes precedence over the URL's sku; a null or empty query
                        // value leaves sku empty.
                        if (sku.isEmpty()) {
                            sku = if (!it.isNullOrEmpty()) {
                                it
                            } else {
                                ""
                            }
                        }
                    }
                    // Only when debug host config is enabled; a missing or empty host parameter
                    // stores an empty string.
                    if (YLDebugUtil.isEnabledHostConfig(application)) {
                        uri.getQueryParameter(HOST_QUERY).let {
                            if (!it.isNullOrEmpty()) {
                                YLAPIUtil.setHostToSharedPreferences(application.applicationContext, it)
                            } else {
                                YLAPIUtil.setHostToSharedPreferences(application.applicationContext, "")
                            }
                        }
                    }
                }
            }
        }

        // intentで受け取ったコードでの起動を優先する
        if (activationCode.isEmpty()) {
            // The stored code is used only when neither the extras nor the URL supplied one.
            activationCode = activationManager.getActivationCode()
        }

        if (sku.isEmpty()) {
            // Preview builds reuse the sku already stored in defaultManager; other builds use the
            // sku string resource.
            sku = if (isPreviewYappli) {
                defaultManager.sku
            } else {
                application.resources.getString(R.string.sku)
            }
        }
        /**
         * Written even when activation later returns early or fails.
         */
        defaultManager.sku = sku

        if (activationCode.isEmpty()) {
            return Result.success(Screen.PreviewYappliAuth)
        }
        /**
         * A big bang failure is returned unchanged and skips the token update, uuid send and
         * activation.
         */
        val bigBangResult = executeBigBangIfNeed(sku)
        bigBangResult.exceptionOrNull()?.let {
            return Result.failure(it)
        }

        // push token update
        firebaseCloudMessagingUseCase.updateToken(activationCode)
        // send uuid
        YLAmostyleUtil.sendUuid(application.applicationContext)
        // core activation
        if (!activationManager.activate(activationCode)) {
            // activate returning false is reported as ActivationErrorException.
            return Result.failure(ActivationErrorException())
        }
        return Result.success(getNextScreen())
    }

    /**
     * Returns success without calling explosion when it is not needed; otherwise it keeps
     * explosion's exception and drops its value.
     */
    private suspend fun executeBigBangIfNeed(sku: String): Result<Unit> {
        val context = application.applicationContext
        val needBigBang = bigBangUseCase.needBigBang(context, sku)
        if (!needBigBang) {
            return Result.success(Unit)
        }

        val result = bigBangUseCase.explosion()
        val e = result.exceptionOrNull()
        if (e == null) return Result.success(Unit)
        return Result.failure(e)
    }

    /**
     * A signed-out user always gets Auth, whatever the welcome state; a signed-in user gets
     * Introduction when a welcome exists, otherwise Main.
     */
    suspend fun getNextScreen(): Screen {
        val doShowWalkThrough = welcomeUseCase.hasWelcome()
        val isSigned = authenticationManager.isSignedIn()
        return if (isSigned) {
            if (doShowWalkThrough) {
                Screen.Introduction(welcomeUseCase.doSkipLoadedLinksOnStartup())
            } else {
                Screen.Main
            }
        } else {
            Screen.Auth
        }
    }

    /**
     * Query parameter names read from the deep-link URL.
     */
    companion object {
        private const val ACTIVATION_CODE_QUERY = "code"
        private const val SKU_CODE_QUERY = "sku"
        private const val HOST_QUERY = "host"
    }
}
