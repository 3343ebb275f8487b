package li.yapp.sdk.core.data.datastore

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import li.yapp.sdk.config.YLDefaultManager
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Fetches the BigBang data from the server.
 */
@Singleton
class YLBigBangRemoteDataSource @Inject constructor(
    @ApplicationContext private val context: Context,
    private val defaultManager: YLDefaultManager,
)
