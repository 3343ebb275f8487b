package li.yapp.sdk.di.network

import android.app.Application
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.model.api.ResultCallAdapterFactory
import li.yapp.sdk.model.api.YLService
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's content API service.
 */
class NetworkModule {
    /**
     * The content API, through Retrofit with Gson; nothing here caches it. Its base URL is the
     * host set through the host config (YLAPIUtil), else BASE_URL.
     */
    fun service(application: Application): YLService =
        Retrofit.Builder()
            .baseUrl(YLAPIUtil.getUrl(application, "").ifEmpty { BASE_URL })
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ResultCallAdapterFactory())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(YLService::class.java)

    internal companion object {
        const val BASE_URL = "https://api.example/"
    }
}
