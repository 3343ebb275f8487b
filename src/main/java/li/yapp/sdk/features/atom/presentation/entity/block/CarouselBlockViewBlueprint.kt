package li.yapp.sdk.features.atom.presentation.entity.block

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.block.CarouselBlockAppearance
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/**
 * Blueprint of a CarouselBlock view. [content] gives null while the items load, then the items;
 * [itemWidthFractionHint] sizes the placeholder meanwhile. [itemDividerWidth] is the gap between
 * pages as a fraction of the pager's width.
 */
class CarouselBlockViewBlueprint(
    val content: Flow<Content?>,
    val itemWidthFractionHint: Float,
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val loopEnabled: Boolean,
    val itemDividerWidth: Float,
    val animationSettings: CarouselBlockAppearance.AnimationSettings,
    val paginationControl: CarouselBlockAppearance.PaginationControl,
    val indicator: CarouselBlockAppearance.Indicator,
) : ViewBlueprint {

    /** The loaded items, each page [itemWidthFraction] of the pager's width, inside [padding]. */
    data class Content(
        val items: List<ViewBlueprint>,
        val padding: RectDp,
        val itemWidthFraction: Float,
    )
}
