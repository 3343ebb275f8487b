/*
 * Lists the symbologies a member code may be drawn in; isTwoDimensional is false for all but QR,
 * UNKNOWN included.
 */
package li.yapp.sdk.features.point2.domain.value

/**
 * The symbology in which a point card shows its member code.
 */
enum class CodeType {
    CODE39,
    NW7,
    CODE128,
    INT25,
    QR,
    EAN13,
    EAN8,
    UNKNOWN;

    /** True for the two-dimensional symbology, shown in the square QR code view. */
    val isTwoDimensional: Boolean
        get() = this == QR
}
