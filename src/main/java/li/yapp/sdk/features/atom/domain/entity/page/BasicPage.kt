package li.yapp.sdk.features.atom.domain.entity.page

import li.yapp.sdk.features.atom.domain.entity.space.Space

/**
 * The basic atom page.
 */
data class BasicPage(
    override val spaces: List<Space>,
) : Page
