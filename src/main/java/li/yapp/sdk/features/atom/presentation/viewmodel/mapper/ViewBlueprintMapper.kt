package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

/**
 * Maps one atom domain entity type to its view blueprint.
 */
interface ViewBlueprintMapper
