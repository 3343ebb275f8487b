package li.yapp.sdk.features.freelayout

import li.yapp.sdk.features.freelayout.data.YLBioCell

/**
 * A free-layout (bio) page ready to show: its [title] and [id] (for the screen's analytics), its
 * [cells] in order, and the screen [brightness] (0 to 100) it asks for, -1 for the device's own.
 */
data class YLBioData(
    val title: String,
    val id: String,
    val cells: List<YLBioCell>,
    val brightness: Int,
)
