/*
 * Two constants, List and Detail, naming the favorites screens that report analytics.
 */
package li.yapp.sdk.analytics.constants

/** The favorites screens that send analytics: the list, and the list across the screen one item at a time. */
enum class AnalyticsFavoriteScreenType {
    List,
    Detail,
}
