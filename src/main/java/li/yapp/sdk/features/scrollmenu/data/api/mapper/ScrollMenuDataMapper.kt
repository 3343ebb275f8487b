package li.yapp.sdk.features.scrollmenu.data.api.mapper

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Maps the scroll menu's JSON to its domain data.
 */
@Singleton
class ScrollMenuDataMapper @Inject constructor(
    @ApplicationContext private val context: Context,
)
