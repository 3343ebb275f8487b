package li.yapp.sdk.model.api

/**
 * Retrofit interface of the app's content API, built by NetworkModule.
 */
interface YLService
