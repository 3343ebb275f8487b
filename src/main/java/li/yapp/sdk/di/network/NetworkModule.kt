/*
 * Builds a new Retrofit service on each call. An interceptor retargets requests, and then
 * converters and call adapters are tried in the order they were added. Plain String answers are
 * therefore read by the scalars converter before Gson sees them, and Result-returning methods go
 * to ResultCallAdapterFactory before RxJava3.
 */
package li.yapp.sdk.di.network

import android.app.Application
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.model.api.ResultCallAdapterFactory
import li.yapp.sdk.model.api.YLService
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The app's content API service.
 */
class NetworkModule {
    /**
     * The content API, through Retrofit with Gson (and plain strings for the answers read as String); nothing here caches it. Its base URL is the
     * host set through the host config (YLAPIUtil), else BASE_URL, read at each call, so that a service made before the host is set
     * (the application's own) follows it.
     */
    fun service(application: Application): YLService =
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                val url = chain.request().url
                // An empty answer from the host config falls back to BASE_URL; a value that is not
                // a valid URL makes toHttpUrl throw, which fails that request.
                val base = YLAPIUtil.getUrl(application, "").ifEmpty { BASE_URL }.toHttpUrl()
                // Only requests aimed at BASE_URL's host are rewritten, and only their scheme,
                // host and port, so the path and query are kept; requests to any other host pass
                // through unchanged.
                chain.proceed(if (url.host != BASE_URL.toHttpUrl().host) chain.request()
                    else chain.request().newBuilder().url(url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()).build())
            }.build())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ResultCallAdapterFactory())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(YLService::class.java)

    internal companion object {
        const val BASE_URL = "https://api.example/"
    }
}
