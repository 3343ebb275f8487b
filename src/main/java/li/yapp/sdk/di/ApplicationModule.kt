/*
 * Turns the application context into the app-wide objects other classes depend on. Most methods
 * wrap a platform or library factory (LocationServices, CookieManager, Room, Retrofit, Coil) and
 * return its result; the rest construct the app's own classes directly. Nothing is cached here, so
 * whether callers share one instance depends on how the component scopes each binding. The
 * analytics Retrofit is built without a client, so it uses Retrofit's own default OkHttpClient,
 * not the one given to provideCoilImageLoader.
 */
package li.yapp.sdk.di

import android.app.Application
import downloadmanager.DownloadManager
import android.content.Context
import android.content.res.Resources
import android.webkit.CookieManager
import androidx.room.Room
import coil.ImageLoader
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import com.google.gson.Gson
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration
import li.yapp.sdk.core.domain.entity.DateTime
import li.yapp.sdk.model.api.YLAnalyticsService
import li.yapp.sdk.support.YLTangerine
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Application-wide bindings: platform services, Gson, the image loader, the Room database, the
 * analytics service and the app's own singletons built from a context.
 */
class ApplicationModule {
    /** The application, as the app's own Application class. */
    fun customApplication(application: Application): BaseApplication =
        application as BaseApplication

    /** The host's DownloadManager, through its stand-in (Robolectric's only records requests). */
    fun downloadManager(context: Context): DownloadManager = DownloadManager()

    /**
     * AnalyticsManager is a Kotlin object, so every caller gets that one instance whatever the
     * binding's scope.
     */
    fun provideAnalyticsManager(): AnalyticsManager = AnalyticsManager

    /** Coil's image loader, loading through the app's OkHttpClient. */
    fun provideCoilImageLoader(context: Context, okHttpClient: OkHttpClient): ImageLoader =
        ImageLoader.Builder(context)
            .okHttpClient(okHttpClient)
            .build()

    /**
     * getInstance returns the process-wide WebView cookie store, so cookies set through it are the
     * ones every WebView in the app sends.
     */
    fun provideCookieManager(): CookieManager = CookieManager.getInstance()

    fun provideDateTime(): DateTime = DateTime()

    fun provideFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    /**
     * Plain Gson with default settings: no custom type adapters, and null fields are left out when
     * serialising.
     */
    fun provideGson(): Gson = Gson()

    fun provideResources(context: Context): Resources = context.resources

    /** The app's one Room database. */
    fun provideRoom(context: Context): RoomDatabaseConfiguration =
        Room.databaseBuilder(context, RoomDatabaseConfiguration::class.java, DATABASE_NAME)
            .build()

    fun provideSettingsClient(context: Context): SettingsClient =
        LocationServices.getSettingsClient(context)

    fun provideTangerine(): YLTangerine = YLTangerine()

    /** The analytics API, through Retrofit with Gson. */
    fun provideYLAnalyticsService(application: Application): YLAnalyticsService =
        Retrofit.Builder()
            .baseUrl(ANALYTICS_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(YLAnalyticsService::class.java)

    fun provideYLDefaultManager(context: Context): YLDefaultManager = YLDefaultManager(context)

    private companion object {
        // File name of the database in the app's databases directory; changing it opens a new,
        // empty database and leaves the old data behind.
        const val DATABASE_NAME = "yappli.db"
        // Retrofit accepts only a base URL that ends in a slash, and relative endpoint paths
        // resolve against it.
        const val ANALYTICS_BASE_URL = "https://analytics.example/"
    }
}
