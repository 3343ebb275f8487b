package li.yapp.sdk.model.api

import android.app.Application
import li.yapp.sdk.di.network.NetworkModule

/**
 * The content API for code that builds its objects itself instead of having them injected.
 */
object YLRetrofitModule {
    /** A content API service of [application], built as NetworkModule builds the injected one. */
    @JvmStatic
    fun provideYLService(application: Application): YLService = NetworkModule().service(application)
}
