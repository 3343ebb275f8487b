/*
 * Wraps the remote calls in Result. It keeps the mapped appearances that each list request brings
 * in memory, keyed by the caller's uuid. The list and detail screens can then read them through
 * getAppearance without another request.
 */
package li.yapp.sdk.features.ecconnect.data

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import li.yapp.sdk.features.ecconnect.data.api.YLEcConnectDetailJSON
import li.yapp.sdk.features.ecconnect.data.api.YLEcConnectListJSON
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.AppearanceMapper
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.EcConnectAppearance

/**
 * EC Connect lists, details and appearances: fetched by the remote data source, the appearances
 * mapped to entities.
 */
@Singleton
class YLEcConnectRepository @Inject constructor(
    private val remoteDataSource: YLEcConnectRemoteDataSource,
    private val appearanceMapper: AppearanceMapper,
) {
    /** The appearances of the screens, by the uuid of the list that brought them. */
    private val appearances = mutableMapOf<String, EcConnectAppearance>()

    /** A page of the list at [url]; the appearances its first page brings are kept for [uuid]. */
    suspend fun getList(url: String, uuid: String): Result<YLEcConnectListJSON> = request {
        // Every page that carries an appearance overwrites the entry for uuid; pages without one
        // leave the entry as it was.
        remoteDataSource.fetchList(url).also { json ->
            json.appearance?.let { appearances[uuid] = appearanceMapper.map(it) }
        }
    }

    /**
     * Failures come back as Result.failure; nothing is cached for details.
     */
    suspend fun getDetail(url: String): Result<YLEcConnectDetailJSON> = request { remoteDataSource.fetchDetail(url) }

    /** The appearances kept for the list [uuid], or the mappers' defaults when it brought none. */
    fun getAppearance(uuid: String): EcConnectAppearance = appearances[uuid] ?: appearanceMapper.map(null)

    private inline fun <T> request(block: () -> T): Result<T> =
        try {
            Result.success(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
}
