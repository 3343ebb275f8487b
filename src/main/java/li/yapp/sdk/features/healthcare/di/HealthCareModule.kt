/*
 * Provides HealthCareDataSource as one instance for the whole app, built on the application
 * context so that it holds no activity.
 */
package li.yapp.sdk.features.healthcare.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareDataSource
import javax.inject.Singleton

/**
 * Provides the on-device health data source, built from the application context.
 */
@Module
@InstallIn(SingletonComponent::class)
class HealthCareModule {
    /**
     * Every injection site, such as HealthCareUseCase, gets this same instance.
     */
    @Provides
    @Singleton
    fun provideHealthCareDataSource(@ApplicationContext context: Context): HealthCareDataSource =
        HealthCareDataSource(context)
}
