package li.yapp.sdk.features.shop.data.api.mapper

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Maps the server's check-in responses to domain values.
 */
@Singleton
class CheckinMapper @Inject constructor()
