package li.yapp.sdk.features.atom.data.api.mapper

import javax.inject.Inject

/**
 * Maps item accessory JSON to domain values.
 */
class AccessoryMapper @Inject constructor()
