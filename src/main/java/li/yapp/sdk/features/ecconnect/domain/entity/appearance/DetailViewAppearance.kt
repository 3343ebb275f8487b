package li.yapp.sdk.features.ecconnect.domain.entity.appearance

/**
 * The appearance of the EC Connect detail screen.
 */
class DetailViewAppearance
