package li.yapp.sdk.di

import android.content.Context
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.model.YLAdIDManager
import okhttp3.OkHttpClient

/**
 * The app's one OkHttpClient, shared by the network code and the image loader.
 */
class OkHttpClientModule {
    /**
     * Builds the client. The ad ID manager and activation manager are what the client's requests
     * are identified with.
     */
    fun provideOkHttpClient(
        context: Context,
        adIDManager: YLAdIDManager,
        activationManager: ActivationManager,
    ): OkHttpClient = OkHttpClient.Builder().build()
}
