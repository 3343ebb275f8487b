/*
 * Adds query parameters for the current location to the block's data URL, then asks the service
 * for the block. Example: "/data?a=1" with a location of 35.0 and 139.0 gives
 * "/data?a=1&lat=35.0&lng=139.0".
 */
package li.yapp.sdk.features.atom.data

import android.net.Uri
import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.model.api.YLService

/**
 * Fetches the data that atom blocks and items load on their own.
 */
@Singleton
class AtomDataRemoteDataSource @Inject constructor(
    private val service: YLService,
) {
    /** The data at [url]; the current location among [parameters] goes along as `lat` and `lng`. */
    suspend fun fetchData(url: String, parameters: Set<RuntimeParameter>): AtomLayoutJSON.Layout.Page.Space.Group.Block {
        val uri = Uri.parse(url).buildUpon()
        // Each CurrentLocation in the set adds its own lat and lng pair. Other parameter kinds are
        // ignored, and with none no query parameter is added.
        parameters.filterIsInstance<RuntimeParameter.CurrentLocation>().forEach {
            uri.appendQueryParameter("lat", it.latitude.toString()).appendQueryParameter("lng", it.longitude.toString())
        }
        return service.requestAtomData(uri.build().toString())
    }
}
