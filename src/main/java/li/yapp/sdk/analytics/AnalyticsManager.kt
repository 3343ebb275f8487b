package li.yapp.sdk.analytics

/**
 * Sends screen and event tracking; ApplicationModule hands out this one object.
 */
object AnalyticsManager
