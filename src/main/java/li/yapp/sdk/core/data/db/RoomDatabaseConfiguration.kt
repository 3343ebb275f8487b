/*
 * Declares the DAOs that the app's Room database offers; RoomDatabaseConfiguration_Impl supplies
 * each one.
 */
package li.yapp.sdk.core.data.db

import androidx.room.RoomDatabase
import li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao
import li.yapp.sdk.features.ecconnect.data.db.EcConnectSearchHistoryDao
import li.yapp.sdk.features.freelayout.data.db.SearchBarHistoryDao
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao
import li.yapp.sdk.model.database.YappliAnalyticsDataDao

/**
 * The app's Room database; ApplicationModule builds the one instance and RoomModule hands out its
 * DAOs.
 */
abstract class RoomDatabaseConfiguration : RoomDatabase() {
    /**
     * Built once per database instance and reused on later calls.
     */
    abstract fun barcodeReaderHistoryDao(): BarcodeReaderHistoryDao

    abstract fun bookReaderLocalStateDao(): BookReaderLocalStateDao

    abstract fun ecConnectSearchHistoryDao(): EcConnectSearchHistoryDao

    abstract fun newsSearchHistoryDao(): NewsSearchHistoryDao

    abstract fun searchBarHistoryDao(): SearchBarHistoryDao

    /**
     * Unlike the other DAOs, a new object is returned on every call.
     */
    abstract fun yappliAnalyticsDataDao(): YappliAnalyticsDataDao
}
