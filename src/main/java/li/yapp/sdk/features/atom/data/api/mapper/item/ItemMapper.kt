/*
 * Builds domain items from a layout block's JSON. map fills one ItemContent from the item's
 * fields, hands links, event tracking and accessories to the injected mappers, and then picks the
 * item class by the type string. itemsFlowBuilder returns a function that takes a flow of runtime
 * parameter sets and yields the block's items. They come either from its inline list or from its
 * remote data source, fetched again for each set. A failed fetch becomes a failed Result in the
 * flow instead of ending it.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item

import android.net.Uri
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.data.AtomDataRemoteDataSource
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.mapper.AccessoryMapper
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.entity.item.CardAItem
import li.yapp.sdk.features.atom.domain.entity.item.CardBItem
import li.yapp.sdk.features.atom.domain.entity.item.CardCItem
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalAItem
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalBItem
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalCItem
import li.yapp.sdk.features.atom.domain.entity.item.ImageAItem
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.domain.entity.item.ItemContent
import li.yapp.sdk.features.atom.domain.entity.item.TextAItem
import li.yapp.sdk.features.atom.domain.entity.item.UnknownItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalAItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalBItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalCItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalDItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalEItem
import li.yapp.sdk.features.atom.domain.entity.item.VideoAItem

/**
 * Maps item JSON to domain items.
 */
@Singleton
class ItemMapper @Inject constructor(
    private val layoutAppearanceMapper: LayoutAppearanceMapper,
    private val accessoryMapper: AccessoryMapper,
    private val actionMapper: ActionMapper,
    private val dataRemoteDataSource: AtomDataRemoteDataSource,
) {
    /** The item of [json], by its type; a type this app doesn't draw gives an unknown item. */
    fun map(json: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item): Item {
        // Missing title and text become empty strings and a missing image URL becomes Uri.EMPTY,
        // so item views get no nulls. Accessories with an unknown position are dropped by
        // mapNotNull.
        val content = ItemContent(
            json.title.orEmpty(),
            json.text.orEmpty(),
            json.imageUrl?.let(Uri::parse) ?: Uri.EMPTY,
            actionMapper.map(json.link),
            actionMapper.map(json.eventTracking),
            json.accessories.orEmpty().mapNotNull(accessoryMapper::map),
        )
        // The type must match one of these strings exactly; any other value, null included, gives
        // an UnknownItem that carries none of the content. Only video_a reads videoUrl, which also
        // defaults to Uri.EMPTY.
        return when (json.type) {
            "vertical_a" -> VerticalAItem(content)
            "vertical_b" -> VerticalBItem(content)
            "vertical_c" -> VerticalCItem(content)
            "vertical_d" -> VerticalDItem(content)
            "vertical_e" -> VerticalEItem(content)
            "horizontal_a" -> HorizontalAItem(content)
            "horizontal_b" -> HorizontalBItem(content)
            "horizontal_c" -> HorizontalCItem(content)
            "image_a" -> ImageAItem(content)
            "text_a" -> TextAItem(content)
            "card_a" -> CardAItem(content)
            "card_b" -> CardBItem(content)
            "card_c" -> CardCItem(content)
            "video_a" -> VideoAItem(json.videoUrl?.let(Uri::parse) ?: Uri.EMPTY, content)
            else -> UnknownItem()
        }
    }

    /**
     * The items of block [json] as a flow of loads: those of its data source, loaded again for each
     * set of runtime parameters, or else its own items once.
     */
    fun itemsFlowBuilder(
        json: AtomLayoutJSON.Layout.Page.Space.Group.Block,
    ): (Flow<Set<RuntimeParameter>>) -> Flow<Result<Cacheable<List<Item>>>> = { parameters ->
        val url = json.dataSource?.url
        if (url.isNullOrEmpty()) {
            // With a null or empty URL the parameters flow is never collected. The inline items
            // are mapped once and emitted as a single success, so later parameter sets don't
            // reload them.
            flowOf(Result.success(Cacheable.valueOf(json.items.orEmpty().map(::map))))
        } else {
            // Each emitted parameter set leads to one fetch, and the next set is handled only
            // after that fetch returns.
            parameters.map {
                try {
                    // A response without items maps to an empty list, not a failure.
                    Result.success(Cacheable.valueOf(dataRemoteDataSource.fetchData(url, it).items.orEmpty().map(::map)))
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the collector's scope can stop. The Exception
                    // branch below would otherwise turn it into a failed Result and keep the flow
                    // running.
                    throw e
                } catch (e: Exception) {
                    // Any other exception is emitted as a failed Result, so one failed fetch
                    // doesn't end the flow and the next parameter set fetches again.
                    Result.failure(e)
                }
            }
        }
    }
}
