package li.yapp.sdk.model.database

import androidx.room.Dao

/**
 * Room DAO of the analytics data waiting to be sent.
 */
@Dao
interface YappliAnalyticsDataDao
