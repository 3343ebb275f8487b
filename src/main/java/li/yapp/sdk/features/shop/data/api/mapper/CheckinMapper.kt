package li.yapp.sdk.features.shop.data.api.mapper

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.shop.data.api.CheckinJSON
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData
import li.yapp.sdk.model.gson.YLAnalyticsEvent

/**
 * Maps the server's check-in responses to domain values.
 */
@Singleton
class CheckinMapper @Inject constructor() {

    /** One shop per entry: its title, its first link, and its analytics event (empty if none). */
    fun map(json: CheckinJSON): List<CheckinShopData> =
        json.feed.entry.map { entry ->
            CheckinShopData(
                title = entry.title,
                transitionUrl = entry.link.firstOrNull()?.href.orEmpty(),
                analytics = entry.analytics ?: YLAnalyticsEvent(),
            )
        }
}
