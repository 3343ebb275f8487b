/*
 * Every function takes the database it is given and returns one of that database's DAOs, without
 * doing any other work. As a result, all six DAOs operate on the same database, and the factory
 * classes call these functions whenever one is requested.
 */
package li.yapp.sdk.core.data.db.di

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration
import li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao
import li.yapp.sdk.features.ecconnect.data.db.EcConnectSearchHistoryDao
import li.yapp.sdk.features.freelayout.data.db.SearchBarHistoryDao
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao
import li.yapp.sdk.model.database.YappliAnalyticsDataDao

/**
 * Hands out the DAOs of the app's one Room database.
 */
class RoomModule {
    /**
     * The database is never built or opened here. Whoever supplies it decides how long it lives,
     * and calling again with the same database just asks it for the DAO again.
     */
    fun provideBarcodeReaderHistoryDao(database: RoomDatabaseConfiguration): BarcodeReaderHistoryDao =
        database.barcodeReaderHistoryDao()

    fun provideBookReaderLocalStateDao(database: RoomDatabaseConfiguration): BookReaderLocalStateDao =
        database.bookReaderLocalStateDao()

    fun provideEcConnectSearchHistoryDao(database: RoomDatabaseConfiguration): EcConnectSearchHistoryDao =
        database.ecConnectSearchHistoryDao()

    fun provideNewsSearchHistoryDao(database: RoomDatabaseConfiguration): NewsSearchHistoryDao =
        database.newsSearchHistoryDao()

    fun provideSearchBarHistoryDao(database: RoomDatabaseConfiguration): SearchBarHistoryDao =
        database.searchBarHistoryDao()

    fun provideYappliAnalyticsDataDao(database: RoomDatabaseConfiguration): YappliAnalyticsDataDao =
        database.yappliAnalyticsDataDao()
}
