/*
 * The component kinds an input page can hold, all behind the ComponentInfo marker interface.
 * Entered state lives in mutable fields (year, month, selected), so whoever holds a component sees
 * the user's input. A shop selection extends the select kind, so its choice is the same selected
 * index. nearestTo measures each position's distance from the Location with
 * Location.distanceBetween and returns the index of the smallest; e.g. shops at 120 m and 45 m
 * give 1. With no positions, minBy throws.
 */
package li.yapp.sdk.features.form2.domain.entity.components

import android.location.Location

/** One component of a form's input page. */
interface ComponentInfo

/** A text shown on the page. */
data class TextComponentInfo(val text: String) : ComponentInfo

/** A year and a month entered in two fields; sent as "yyyy-MM". */
data class InputDateComponentInfo(
    val key: String,
    val label: String,
    val isRequired: Boolean,
    var year: String = "",
    var month: String = "",
) : ComponentInfo

/** An image shown on the page. */
data class ImageComponentInfo(val url: String) : ComponentInfo

/**
 * A value chosen from [choices] in the form's bottom sheet; [selected] is the chosen one's index,
 * -1 for none.
 */
open class InputSelectComponentInfo(
    val key: String,
    val label: String,
    val isRequired: Boolean,
    val choices: List<String>,
) : ComponentInfo {
    /**
     * Mutable so that a later choice is kept on the same object; it holds an index of choices or
     * -1.
     */
    var selected: Int = -1
}

/**
 * A shop chosen from the form's shops ([choices]) in its bottom sheet, or the one nearest to the
 * device; [positions] are the shops' latitudes and longitudes.
 */
class InputShopSelectComponentInfo(
    key: String,
    label: String,
    isRequired: Boolean,
    shops: List<String>,
    val positions: List<Pair<Double, Double>>,
) : InputSelectComponentInfo(key, label, isRequired, shops) {
    /** The index of the shop nearest to [location]. */
    fun nearestTo(location: Location): Int = positions.indices.minBy { index ->
        FloatArray(1).also { Location.distanceBetween(location.latitude, location.longitude, positions[index].first, positions[index].second, it) }[0]
    }
}
