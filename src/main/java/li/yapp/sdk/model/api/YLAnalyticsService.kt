package li.yapp.sdk.model.api

/**
 * Retrofit interface of the analytics API, built by ApplicationModule.
 */
interface YLAnalyticsService
