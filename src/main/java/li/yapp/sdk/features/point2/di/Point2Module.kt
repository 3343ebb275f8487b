/*
 * Supplies YLPointCardRepository to the singleton component, built from the app context and the
 * API service.
 */
package li.yapp.sdk.features.point2.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import li.yapp.sdk.features.point2.data.YLPointCardRepository
import li.yapp.sdk.model.api.YLService

/**
 * Provides the point card (point2) repository, which caches under the app's cache directory and
 * scales its layout with the screen density.
 */
@Module
@InstallIn(SingletonComponent::class)
class Point2Module {
    /**
     * Not scoped, so every injection builds a new repository; the density is read from the display
     * metrics at that moment.
     */
    @Provides
    fun repository(
        @ApplicationContext context: Context,
        service: YLService,
    ): YLPointCardRepository = YLPointCardRepository(
        service,
        context.cacheDir,
        context.resources.displayMetrics.density,
    )
}
