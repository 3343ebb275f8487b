package li.yapp.sdk.features.atom.data.api.mapper.block

import javax.inject.Inject
import javax.inject.Singleton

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
)
