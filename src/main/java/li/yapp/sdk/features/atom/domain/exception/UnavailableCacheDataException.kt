package li.yapp.sdk.features.atom.domain.exception

/**
 * Thrown when data could not be fetched and no cached copy of it is available either.
 */
class UnavailableCacheDataException(
    message: String? = null,
    cause: Throwable? = null,
) : Exception(message, cause)
