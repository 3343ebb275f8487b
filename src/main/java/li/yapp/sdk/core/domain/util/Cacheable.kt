/*
 * Wraps a value with a flag saying whether it came from a cache. The private constructor forces
 * callers through valueOf or cacheValueOf, and map carries the flag over to the new value.
 */
package li.yapp.sdk.core.domain.util

/**
 * A value together with where it came from: [isCache] is true when it was read from a local cache
 * (for example because the network could not be reached) rather than freshly from the server.
 */
class Cacheable<T> private constructor(
    private val value: T,
    val isCache: Boolean,
) {
    fun get(): T = value

    /** The same origin flag, with the value transformed. */
    fun <R> map(transform: (T) -> R): Cacheable<R> = Cacheable(transform(value), isCache)

    /**
     * Two instances are equal only when both the value and the flag match, so a cached copy and a
     * fresh copy of the same data are not equal.
     */
    override fun equals(other: Any?): Boolean =
        other is Cacheable<*> && other.value == value && other.isCache == isCache

    override fun hashCode(): Int = (value?.hashCode() ?: 0) * 31 + isCache.hashCode()

    override fun toString(): String = "Cacheable(value=$value, isCache=$isCache)"

    companion object {
        /** A value freshly read from its source. */
        fun <T> valueOf(value: T): Cacheable<T> = Cacheable(value, false)

        /** A value read from a cache. */
        fun <T> cacheValueOf(value: T): Cacheable<T> = Cacheable(value, true)
    }
}
