/*
 * Toggles one label in the favorites repository and emits a single Result on a producer channel:
 * true once the label is added, false once it is removed, or the failure. A success also
 * broadcasts a save-done event, and a failure shows a toast and is recorded.
 */
package li.yapp.sdk.config

import android.content.Context
import android.widget.Toast
import com.newrelic.agent.android.NewRelic
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import li.yapp.sdk.R
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLFavoriteSaveDoneEvent

// お気に入り保存処理
class FavoriteToggleFlow(
    private val entryPoint: ApplicationEntryPoint,
    private val label: String,
    private val context: Context
) {
    suspend fun run(producerScope: ProducerScope<Result<Boolean>>) {
        try {
            val ylFavoriteRepository = entryPoint.favoriteRepository()
            val favoriteLabels =
                ylFavoriteRepository.getFavoriteIds().getOrThrow()
            // Example: with stored ids [a, b], label b deletes b and sends false, while label c
            // adds c and sends true.
            if (favoriteLabels.contains(label)) {
                ylFavoriteRepository.deleteFavorite(label).getOrThrow()
                producerScope.trySend(Result.success(false))
            } else {
                ylFavoriteRepository.addFavorite(label).getOrThrow()
                producerScope.trySend(Result.success(true))
            }
            EventSingleton.savedFavorites.produceEvent(YLFavoriteSaveDoneEvent())
        } catch (e: Exception) {
            // Any exception lands here, including each getOrThrow on a failed repository call, so
            // no success is sent and no save-done event fires.
            Toast.makeText(context, R.string.no_data_found, Toast.LENGTH_LONG).show()
            NewRelic.recordHandledException(
                e, mapOf(
                    "errorNo" to "202311-53",
                    "data" to label
                )
            )
            producerScope.trySend(Result.failure(e))
        }
        // The channel is closed first, so awaitClose returns at once and run ends right after its
        // single send.
        producerScope.channel.close()
        producerScope.awaitClose {
            // お気に入り登録完了及びエラーハンドリング処理は上記の通り
        }
    }
}
