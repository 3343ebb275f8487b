/*
 * Builds the RuntimeChecker from a context and hands it back without keeping a reference.
 */
package li.yapp.sdk.di

import android.content.Context
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase

/**
 * Bindings that depend on the runtime the app runs in.
 */
class RuntimeConfigModule {
    fun provideRuntimeChecker(context: Context): FirebaseCloudMessagingUseCase.RuntimeChecker =
        FirebaseCloudMessagingUseCase.RuntimeChecker(context)
}
