/*
 * Builds the domain page by walking the JSON's spaces, each space's groups and each group's
 * blocks. Every space becomes a MainSpace and every group a VerticalGroup, and BlockMapper maps
 * the blocks one by one. A missing list at any level becomes an empty one, so order is kept and no
 * list is null.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.mapper.block.BlockMapper
import li.yapp.sdk.features.atom.domain.entity.group.VerticalGroup
import li.yapp.sdk.features.atom.domain.entity.page.BasicPage
import li.yapp.sdk.features.atom.domain.entity.page.Page
import li.yapp.sdk.features.atom.domain.entity.space.MainSpace
import li.yapp.sdk.features.atom.domain.entity.space.Space

/**
 * Maps an atom layout JSON to a domain page.
 */
@Singleton
class LayoutMapper @Inject constructor(
    private val layoutAppearanceMapper: LayoutAppearanceMapper,
    private val blockMapper: BlockMapper,
) {
    /**
     * The page of [json]. Each space becomes a main space, its groups vertical groups of their
     * blocks; a screen-analytics entry without a name is dropped.
     */
    fun map(json: AtomLayoutJSON): Page =
        BasicPage(
            spaces = json.layout.page.spaces.orEmpty().map { space ->
                MainSpace(
                    screenAnalytics = space.screenAnalytics?.let { analytics ->
                        val name = analytics.screenName
                        // Screen analytics need a name: {screenName: null, screenNameId: "7"}
                        // gives no analytics at all, while a name with no id keeps the analytics
                        // with an empty-string id.
                        if (name.isNullOrEmpty()) {
                            null
                        } else {
                            Space.ScreenAnalytics(name, analytics.screenNameId.orEmpty())
                        }
                    },
                    groups = space.groups.orEmpty().map { group ->
                        VerticalGroup(group.blocks.orEmpty().map(blockMapper::map))
                    },
                )
            },
        )
}
