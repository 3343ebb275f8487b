package li.yapp.sdk.features.atom.domain.entity

/**
 * A value known only while the app runs that a block's data request may carry, such as where the
 * device is. A block names the parameter classes it wants; the view model supplies their values.
 */
sealed interface RuntimeParameter {

    /** The device's current position. */
    data class CurrentLocation(
        val latitude: Double,
        val longitude: Double,
    ) : RuntimeParameter
}
