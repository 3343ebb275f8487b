/*
 * Lets code that Hilt does not construct reach application-wide objects: the caller gets this
 * interface from the application context and calls one accessor. Each accessor returns whatever
 * the singleton component binds for its return type. Adding an accessor therefore needs a matching
 * binding in that component. Callers share one instance only if that binding is scoped to the
 * singleton component; nothing here keeps or copies the objects.
 */
package li.yapp.sdk.di

import android.webkit.CookieManager
import com.google.gson.Gson
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import li.yapp.sdk.analytics.FirebaseAnalyticsProxy
import li.yapp.sdk.analytics.YappliDataHubProxy
import li.yapp.sdk.core.domain.usecase.AllowDeeplinkUseCase
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.presentation.BillingManager
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher
import li.yapp.sdk.features.auth.AuthenticationManager
import li.yapp.sdk.features.ecconnect.data.YLEcConnectFreeWordSearchRepository
import li.yapp.sdk.features.favorite.data.YLFavoriteRepository
import li.yapp.sdk.features.freelayout.view.FreeLayoutPopupLauncher
import li.yapp.sdk.features.news.domain.usecase.YLPrSearchUseCase
import li.yapp.sdk.features.notification.YLNotifier
import li.yapp.sdk.features.video.presentation.VideoDetailScreenLauncher
import li.yapp.sdk.model.YLAdIDManager
import li.yapp.sdk.model.api.YLService
import okhttp3.OkHttpClient

/**
 * Application-wide objects for code that Hilt does not inject, through EntryPoints.get.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ApplicationEntryPoint {
    fun activationCodeManager(): ActivationManager

    fun allowDeeplinkUseCase(): AllowDeeplinkUseCase

    fun anywhereActivityResultLauncher(): AnywhereActivityResultLauncher

    fun authenticationManager(): AuthenticationManager

    fun billingManager(): BillingManager

    fun cookieManager(): CookieManager

    fun ecConnectFreeWordSearchRepository(): YLEcConnectFreeWordSearchRepository

    fun favoriteRepository(): YLFavoriteRepository

    fun firebaseAnalyticsProxy(): FirebaseAnalyticsProxy

    fun freeLayoutPopupLauncher(): FreeLayoutPopupLauncher

    fun gson(): Gson

    fun notifier(): YLNotifier

    /**
     * The component's OkHttpClient; using it lets a call share the client's connection pool and
     * dispatcher threads instead of building a client of its own.
     */
    fun okHttpClient(): OkHttpClient

    fun prSearchUseCase(): YLPrSearchUseCase

    fun router(): Router

    fun service(): YLService

    // The launcher class is internal to the app; only the generated component implements this.
    @Suppress("EXPOSED_FUNCTION_RETURN_TYPE")
    fun videoDetailScreenLauncher(): VideoDetailScreenLauncher

    fun yappliDataHubProxy(): YappliDataHubProxy

    fun ylAdIdManager(): YLAdIDManager
}
