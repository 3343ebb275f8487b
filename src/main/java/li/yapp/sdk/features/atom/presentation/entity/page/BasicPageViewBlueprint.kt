package li.yapp.sdk.features.atom.presentation.entity.page

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/**
 * Blueprint of a basic page view.
 */
class BasicPageViewBlueprint : ViewBlueprint
