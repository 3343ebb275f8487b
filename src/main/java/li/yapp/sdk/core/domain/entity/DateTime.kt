package li.yapp.sdk.core.domain.entity

/**
 * The source of the current date and time; ApplicationModule provides it.
 */
class DateTime {
    /** The current time, in milliseconds since the epoch. */
    fun nowMillis(): Long = System.currentTimeMillis()
}
