package li.yapp.sdk.features.shop.domain.entity

import li.yapp.sdk.model.gson.YLAnalyticsEvent

/**
 * A shop the user can check in at from where they stand: its name, the page a check-in opens,
 * and the analytics event sent for it.
 */
data class CheckinShopData(
    val title: String,
    val transitionUrl: String,
    val analytics: YLAnalyticsEvent,
)
