/*
 * Describes the atom page layout that Gson reads from the content server's JSON. The nesting is
 * layout, then page, spaces, groups and blocks, and a block holds items, accessories, links,
 * tracking and a data source. Every class from Page downward has a default for each parameter.
 * Kotlin therefore gives these classes a no-argument constructor, which Gson uses. A missing key
 * keeps the default: null, false for loop, autoScroll and useGeolocation, and 24 for size.
 */
package li.yapp.sdk.features.atom.data.api

import com.google.gson.annotations.SerializedName

/**
 * The layout of an atom page as the content server sends it: one page made of spaces, spaces made
 * of groups, groups made of blocks.
 */
data class AtomLayoutJSON(
    @SerializedName("layout") val layout: Layout,
) {
    /**
     * layout and page are the only nested levels typed as non-null. spaces, groups, blocks and
     * items may each be absent.
     */
    data class Layout(
        @SerializedName("page") val page: Page,
    ) {
        data class Page(
            @SerializedName("type") val type: String? = null,
            @SerializedName("spaces") val spaces: List<Space>? = null,
        ) {
            data class Space(
                @SerializedName("type") val type: String? = null,
                @SerializedName("screen_analytics") val screenAnalytics: ScreenAnalytics? = null,
                @SerializedName("groups") val groups: List<Group>? = null,
            ) {
                /**
                 * Both names are optional strings, and nothing here requires either one to be
                 * present.
                 */
                data class ScreenAnalytics(
                    @SerializedName("screen_name") val screenName: String? = null,
                    @SerializedName("screen_name_id") val screenNameId: String? = null,
                )

                data class Group(
                    @SerializedName("type") val type: String? = null,
                    @SerializedName("blocks") val blocks: List<Block>? = null,
                ) {
                    /**
                     * One class serves every block type, and type decides which fields apply.
                     * AtomDataRemoteDataSource.fetchData also parses its response into this Block
                     * class, so data a block loads has the same shape as a block written in the
                     * layout.
                     */
                    data class Block(
                        @SerializedName("type") val type: String? = null,
                        @SerializedName("data_source") val dataSource: DataSource? = null,
                        @SerializedName("title") val title: String? = null,
                        @SerializedName("link") val link: Link? = null,
                        @SerializedName("event_tracking") val eventTracking: EventTracking? = null,
                        @SerializedName("button_title") val buttonTitle: String? = null,
                        @SerializedName("columns") val columns: Int? = null,
                        @SerializedName("loop") val loop: Boolean = false,
                        @SerializedName("auto_scroll") val autoScroll: Boolean = false,
                        @SerializedName("items") val items: List<Item>? = null,
                    ) {
                        /** An item of a grid, scroll, carousel or video block. */
                        data class Item(
                            @SerializedName("type") val type: String? = null,
                            @SerializedName("title") val title: String? = null,
                            @SerializedName("text") val text: String? = null,
                            @SerializedName("image_url") val imageUrl: String? = null,
                            @SerializedName("video_url") val videoUrl: String? = null,
                            @SerializedName("link") val link: Link? = null,
                            @SerializedName("event_tracking") val eventTracking: EventTracking? = null,
                            @SerializedName("accessories") val accessories: List<Accessory>? = null,
                        )

                        /** An image attached outside an item, at [position] (such as "TopLeft"), [size] dp square. */
                        data class Accessory(
                            @SerializedName("position") val position: String? = null,
                            @SerializedName("image_url") val imageUrl: String? = null,
                            @SerializedName("size") val size: Float = 24f,
                        )

                        /** What a tap opens. */
                        data class Link(
                            @SerializedName("href") val href: String? = null,
                            @SerializedName("type") val type: String? = null,
                            @SerializedName("rel") val rel: String? = null,
                        )

                        /** The analytics category and label of a tap. */
                        data class EventTracking(
                            @SerializedName("category") val category: String? = null,
                            @SerializedName("label") val label: String? = null,
                        )

                        /** Where a block loads its own data; [useGeolocation] asks for the device position. */
                        data class DataSource(
                            @SerializedName("url") val url: String? = null,
                            @SerializedName("use_geolocation") val useGeolocation: Boolean = false,
                        )
                    }
                }
            }
        }
    }
}
