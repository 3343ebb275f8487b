/*
 * Plain holders of the EC Connect screens' looks, built by the appearance mappers; TextAppearance
 * can also apply itself to a TextView.
 */
package li.yapp.sdk.features.ecconnect.domain.entity.appearance

/**
 * The appearance of the EC Connect list screen: its background, its products' titles and prices,
 * its thumbnails' size (dp) and its icons' colour (the favourite stars and the upwards arrow).
 */
class ListViewAppearance(
    val backgroundColor: Int,
    val title: TextAppearance,
    val price: TextAppearance,
    val thumbnailSize: Int,
    val iconColor: Int,
)

/** A text's colour and size (sp). */
class TextAppearance(val color: Int, val size: Float) {
    /**
     * The textSize setter reads the size as sp, matching the field.
     */
    fun applyTo(view: android.widget.TextView) {
        view.setTextColor(color)
        view.textSize = size
    }
}

/** The appearances of the EC Connect list and detail screens. */
class EcConnectAppearance(val list: ListViewAppearance, val detail: DetailViewAppearance)
