package li.yapp.sdk.features.ecconnect.domain.entity.components

/**
 * An entry of the EC Connect search screen that opens a screen of its own to pick values of one
 * search parameter ([section]); an inactive entry opens nothing.
 */
data class SearchDrillDownInfo(
    val section: String,
    val title: String,
    val isActive: Boolean,
)
