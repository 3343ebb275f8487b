package li.yapp.sdk.features.atom.domain.entity.page

/**
 * The basic atom page.
 */
class BasicPage : Page
