package li.yapp.sdk.features.ecconnect.data.api.mapper

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Maps the child query parameters of an EC Connect search drill-down.
 */
@Singleton
class ChildQueryParamsMapper @Inject constructor()
