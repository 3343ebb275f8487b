package li.yapp.sdk.features.atom.data.api.mapper

import javax.inject.Inject

/**
 * Maps link action JSON to domain actions.
 */
class ActionMapper @Inject constructor()
