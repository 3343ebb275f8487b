/*
 * Builds a carousel blueprint whose pages come from a block's items as they load. The items arrive
 * through the data source accessor's flow, and each emission is mapped item by item, with each
 * item's runtime class picking its mapper from the injected map. A failed or empty load becomes an
 * empty page list rather than an error. Items with no mapper, or whose mapper gives null, are
 * skipped. Only looping and auto-scroll come from the block; every other appearance value is fixed
 * here.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import android.content.res.Resources
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import kotlinx.coroutines.flow.map
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.block.CarouselBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.CarouselBlock
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Maps a CarouselBlock to its blueprint; [itemMappers] map its items.
 */
@Singleton
class CarouselBlockMapper @Inject constructor(
    private val itemMappers: Map<Class<out Item>, @JvmSuppressWildcards Provider<ViewBlueprintMapper>>,
    private val resources: Resources,
) : ViewBlueprintMapper {

    /**
     * The carousel of the block's items as they load (no items when the load fails), each page
     * [ITEM_WIDTH_FRACTION] of the width, with arrows and a dot indicator under it.
     */
    override fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint? =
        (atomObject as? CarouselBlock)?.let { block ->
            CarouselBlockViewBlueprint(
                content = dataSourceAccessor.buildDataFlow(block).map { result ->
                    CarouselBlockViewBlueprint.Content(
                        result.getOrNull()?.get().orEmpty().mapNotNull { itemMappers[it::class.java]?.get()?.mapToBlueprint(it, dataSourceAccessor) },
                        RectDp.EMPTY,
                        ITEM_WIDTH_FRACTION,
                    )
                },
                itemWidthFractionHint = ITEM_WIDTH_FRACTION,
                background = Background.EMPTY,
                border = Border.EMPTY,
                margin = RectDp.EMPTY,
                cornerRadius = Dp(0f),
                elevation = Dp(0f),
                loopEnabled = block.loop,
                itemDividerWidth = 0.02f,
                animationSettings = CarouselBlockAppearance.AnimationSettings(block.autoScroll, 3000L, 500, false),
                paginationControl = CarouselBlockAppearance.PaginationControl(false, null, null, Dp(24f), Dp(4f)),
                indicator = CarouselBlockAppearance.Indicator(
                    false, CarouselBlockAppearance.Indicator.Position.BOTTOM, Dp(8f), CarouselBlockAppearance.Indicator.Shape.CIRCLE,
                    0xFFCCCCCC.toInt(), 0xFF666666.toInt(), Dp(8f), Dp(6f), Dp(16f), Dp(2f), true, Dp(4f),
                ),
            )
        }

    /**
     * Shared by the content and the width hint, so both describe the same page width before and
     * after loading.
     */
    private companion object {
        /**
         * Each page takes this share of the carousel's width, e.g. a 400 dp carousel gives 320 dp
         * pages.
         */
        const val ITEM_WIDTH_FRACTION = 0.8f
    }
}
