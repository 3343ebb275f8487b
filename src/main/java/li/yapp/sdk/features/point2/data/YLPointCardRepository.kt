/*
 * Fetches point card layouts from the server and keeps the last authenticated response as a JSON
 * file under cacheRootDir/point_card, named after the last path segment of the login URL.
 * getPointCardLayout posts the encrypted text and maps a successful body to a PointCardLayout.
 * When the call fails, it rebuilds the layout from that cached file instead, using any error
 * message found in the error body. logout deletes the same file once the server confirms the
 * logout.
 */
package li.yapp.sdk.features.point2.data

import android.net.Uri
import com.newrelic.agent.android.NewRelic
import com.newrelic.agent.android.instrumentation.Instrumented
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.point2.data.api.YLPointCardJSON
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.point2.domain.entity.RequestPointCardBody
import li.yapp.sdk.model.api.YLService
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import javax.inject.Inject

/**
 * ポイントカードのデータを送信及び取得します。
 */
@Instrumented
class YLPointCardRepository @Inject constructor(
    private val service: YLService,
    private val cacheRootDir: File,
    private val density: Float
) {
    suspend fun getPointCardLayout(
        pointCardLoginUrl: String,
        encryptedText: String,
        density:Float
    ): PointCardLayout {
        val requestPointCardBody = RequestPointCardBody(encryptedText)
        // Any exception from the request is recorded and turned into null, so a network failure
        // goes to the cache branch instead of propagating.
        val res = try {
            service.requestPointCard(pointCardLoginUrl,requestPointCardBody)
        } catch (e: Exception) {
            NewRelic.recordHandledException(
                e,
                mapOf(
                    "errorNo" to "202311-250",
                    "data" to mapOf("url" to pointCardLoginUrl)
                )
            )
            null
        }
        // The cache file name comes from this segment: a URL ending in /card1 gives card1.json,
        // and a URL with no path segment gives null.json.
        val urlLastPathSegment = Uri.parse(pointCardLoginUrl).lastPathSegment
        /**
         * ネットワークアクセスが成功した場合
         */
        if (res != null && res.isSuccessful && res.raw().networkResponse != null) {
            res.body() ?: run {
                throw Exception("レスポンスが取得できなかった")
            }
            val responseBody = res.body()
            val apiResponse = YLGsonUtil.gson().fromJson<YLPointCardJSON>(
                responseBody,
                YLPointCardJSON::class.java
            )

            /**
             * 認証成功した場合、レスポンスをキャッシュとして保存します。
             */
            if (apiResponse.authentication == true) {
                // Only a response whose authentication is true is cached; a false or missing flag
                // leaves any earlier cache file as it was.
                val cacheJsonName = "$urlLastPathSegment.json"

                // A failure while writing the cache is recorded but not thrown, so the layout is
                // still returned.
                try {
                    val cacheDir = File(cacheRootDir, "point_card")
                    if (!cacheDir.exists()) {
                        cacheDir.mkdirs()
                    }
                    val file = File(cacheDir, cacheJsonName)
                    val fileWriter = FileWriter(file)

                    fileWriter.use { writer ->
                        writer.write(responseBody)
                    }
                } catch (e: Exception) {
                    NewRelic.recordHandledException(
                        e,
                        mapOf(
                            "errorNo" to "202311-248"
                        )
                    )
                }
            }
            // This path passes false as the third argument, where the cache path passes true; a
            // null errorMessage becomes an empty string.
            val pointCardLayout = PointCardLayoutMapper.mapToEntity(
                apiResponse,
                apiResponse.errorMessage ?: "",
                false,
                density,
                this.density
            )
            pointCardLayout?.let {
                return pointCardLayout
            }
            throw Exception("レスポンスが取得できなかった")
        } else {
            /**
             *　ネットワークアクセスが失敗した場合、キャッシュとエラーメッセージからレイアウトを作成します。
             */
            val responseJSON: YLPointCardJSON? = try {
                // When there is no response or no error body, an empty string is parsed, for which
                // Gson returns null, so the error message falls back to empty.
                val responseBody = res?.errorBody()?.string() ?: ""
                YLGsonUtil.gson().fromJson<YLPointCardJSON>(
                    responseBody,
                    YLPointCardJSON::class.java
                )
            } catch (e: Exception) {
                NewRelic.recordHandledException(
                    e,
                    mapOf(
                        "errorNo" to "202311-251",
                        "data" to mapOf("url" to pointCardLoginUrl)
                    )
                )
                null
            }
            val cacheJsonName = "$urlLastPathSegment.json"

            val cacheJson = try{
                val cacheDir = File(cacheRootDir, "point_card")
                val file = File(cacheDir,cacheJsonName)
                // A missing cache file or a read error gives null, which leads to the exception at
                // the end.
                if (file.exists()) FileReader(file).use { reader -> reader.readText() } else null
            } catch(e:Exception){
                null
            }
            cacheJson?.let { json ->
                val apiResponse = YLGsonUtil.gson().fromJson<YLPointCardJSON>(json, YLPointCardJSON::class.java)
                val pointCardLayout = PointCardLayoutMapper.mapToEntity(
                    apiResponse,
                    responseJSON?.errorMessage ?: "",
                    true,
                    density,
                    this.density
                )
                pointCardLayout?.let {
                    return pointCardLayout
                }
            }
            // Reached when there is no cache or when the mapper returns null for it.
            throw Exception("キャッシュが取得できなかった")
        }
    }

    /**
     * ログアウト処理を行う
     * @param pointCardLoginUrl キャッシュデータ削除に使用
     */
    suspend fun logout(pointCardLoginUrl: String): Boolean {
        val res = try {
            service.logoutFromPointCard()
        } catch (e: Exception) {
            NewRelic.recordHandledException(
                e,
                mapOf(
                    "errorNo" to "202311-252",
                    "data" to pointCardLoginUrl
                )
            )
            null
        }
        val isSuccess = res != null && res.isSuccessful
        // The cache file is deleted only after a successful logout, so a failed logout keeps the
        // offline layout available.
        if (isSuccess) {
            val cacheFile = File(File(cacheRootDir, "point_card"), "${Uri.parse(pointCardLoginUrl).lastPathSegment}.json")
            if (cacheFile.isFile) {
                cacheFile.delete()
            }
        }
        return isSuccess
    }

    companion object
}
