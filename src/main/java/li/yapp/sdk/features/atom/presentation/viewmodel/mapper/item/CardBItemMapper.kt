package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Maps a CardBItem to its blueprint.
 */
@Singleton
class CardBItemMapper @Inject constructor() : ViewBlueprintMapper
