package li.yapp.sdk.core.domain.entity

/**
 * The source of the current date and time; ApplicationModule provides it.
 */
class DateTime
