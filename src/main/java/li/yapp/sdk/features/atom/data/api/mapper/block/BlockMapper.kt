/*
 * Picks a per-type mapper for each block JSON by matching its type string against fixed constants,
 * and returns whatever that mapper builds. A null or unmatched type yields an UnknownBlock, so an
 * unfamiliar block type by itself does not stop the rest of the page from mapping.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.block.UnknownBlock

/**
 * Maps block JSON to domain blocks, handing each block type to its own mapper.
 */
@Singleton
class BlockMapper @Inject constructor(
    private val gridBlockMapper: GridBlockMapper,
    private val horizontalScrollBlockMapper: HorizontalScrollBlockMapper,
    private val carouselBlockMapper: CarouselBlockMapper,
    private val titleBlockMapper: TitleBlockMapper,
    private val titleButtonBlockMapper: TitleButtonBlockMapper,
    private val buttonBlockMapper: ButtonBlockMapper,
    private val pointCardBlockMapper: PointCardBlockMapper,
    private val videoBlockMapper: VideoBlockMapper,
) {
    /** The block of [json], by its type; a type this app doesn't draw gives an unknown block. */
    fun map(json: AtomLayoutJSON.Layout.Page.Space.Group.Block): Block = when (json.type) {
        // Matching is exact and case-sensitive, so a type of "Title" falls through to
        // UnknownBlock.
        TYPE_TITLE -> titleBlockMapper.map(json)
        TYPE_BUTTON -> buttonBlockMapper.map(json)
        TYPE_TITLE_BUTTON -> titleButtonBlockMapper.map(json)
        TYPE_GRID -> gridBlockMapper.map(json)
        TYPE_HORIZONTAL_SCROLL -> horizontalScrollBlockMapper.map(json)
        TYPE_CAROUSEL -> carouselBlockMapper.map(json)
        TYPE_VIDEO -> videoBlockMapper.map(json)
        else -> UnknownBlock()
    }

    /**
     * These are the values of the JSON type field; changing one changes which blocks reach their
     * mapper and which become UnknownBlock.
     */
    private companion object {
        const val TYPE_TITLE = "title"
        const val TYPE_BUTTON = "button"
        const val TYPE_TITLE_BUTTON = "title_button"
        const val TYPE_GRID = "grid"
        const val TYPE_HORIZONTAL_SCROLL = "horizontal_scroll"
        const val TYPE_CAROUSEL = "carousel"
        const val TYPE_VIDEO = "video"
    }
}
