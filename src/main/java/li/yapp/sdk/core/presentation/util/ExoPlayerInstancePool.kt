package li.yapp.sdk.core.presentation.util

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Pool of ExoPlayer instances shared across the app, built from the application context.
 */
@Singleton
class ExoPlayerInstancePool @Inject constructor(
    private val context: Context,
)
