package li.yapp.sdk.features.shop.domain.entity

import android.graphics.Color

/**
 * The shops of one shop screen and the colors the screen is drawn with.
 */
data class YLShopData(
    val cells: List<YLShopCell> = emptyList(),
    val designConfig: DesignConfig = DesignConfig(),
    /** Where the user's favourite shops are kept. */
    val favoriteUrl: String = "",
    /** The screen's design settings as the server names them. */
    val design: Map<String, String> = emptyMap(),
) {
    /**
     * The shop screen's colors: the list and search bar, the section headers and the detail card.
     */
    data class DesignConfig(
        val contentBackgroundColor: Int = Color.WHITE,
        val searchBarBackgroundColor: Int = Color.WHITE,
        val searchBarButtonColor: Int = Color.BLACK,
        val searchBarIconColor: Int = Color.GRAY,
        val searchBarTextBoxColor: Int = Color.LTGRAY,
        val cancelButtonTextColor: Int = Color.BLACK,
        val sectionBackgroundColor: Int = Color.LTGRAY,
        val sectionTextColor: Int = Color.BLACK,
        val detailBackgroundColor: Int = Color.WHITE,
        val detailNameColor: Int = Color.BLACK,
        val detailAddressColor: Int = Color.DKGRAY,
        val detailDescriptionColor: Int = Color.DKGRAY,
        val detailDistanceColor: Int = Color.GRAY,
        val detailButtonColor: Int = Color.BLACK,
        val detailButtonImageColor: Int = Color.WHITE,
        val detailButtonTextColor: Int = Color.WHITE,
        val detailSlideBarColor: Int = Color.LTGRAY,
    )
}
