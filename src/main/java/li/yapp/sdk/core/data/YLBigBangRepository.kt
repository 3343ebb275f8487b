package li.yapp.sdk.core.data

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import li.yapp.sdk.core.data.datastore.YLBigBangLocalDataSource
import li.yapp.sdk.core.data.datastore.YLBigBangRemoteDataSource
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The BigBang data, kept on the device and fetched from the server.
 */
@Singleton
class YLBigBangRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val localDataSource: YLBigBangLocalDataSource,
    private val remoteDataSource: YLBigBangRemoteDataSource,
)
