/*
 * Turns a remote pdf url into a file in the app cache directory and returns a flow that emits one
 * loaded state carrying that file's Uri. cachePdf names the cache file from the url's last path
 * segment plus ".pdf". If that file already exists, the flow is built at once with no network
 * work. Otherwise downloadFromUrlToFile returns a cold flow, so the blocking OkHttp call runs only
 * when the flow is collected, and it runs on the collecting coroutine's thread.
 */
package li.yapp.sdk.features.ebook.data.repository

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.ebook.domain.entity.BookDataLoadingState
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.net.URL

/**
 * pdfの取得を行うRepository
 */
class BookRemotePdfRepository(
    private val okHttpClient: OkHttpClient,
    private val context: Context
) {
    private suspend fun getCacheFile(cacheFileName: String): File {
        return withContext(Dispatchers.IO) {
            try {
                File(context.cacheDir, cacheFileName)
            } catch (e: Exception) {
                File.createTempFile(cacheFileName, null, context.cacheDir)
            }
        }
    }

    // Downloads the pdf at the given url into the given file and emits the loaded state.
    private suspend fun downloadFromUrlToFile(
        file: File,
        url: URL
    ): Flow<BookDataLoadingState<Cacheable<Uri>>> = flow {
        val request = Request.Builder().url(url).build()
        okHttpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Unexpected response for pdf request")
            // The body is written to a sibling ".part" file and renamed only after the copy
            // finishes, so a failed download never leaves a partial file under the cache name that
            // cachePdf's exists() check would accept.
            val tempFile = File(file.path + ".part")
            try {
                response.body!!.byteStream().use { input ->
                    tempFile.outputStream().use { output -> input.copyTo(output) }
                }
                if (!tempFile.renameTo(file)) throw IOException("Failed to store downloaded pdf")
            } finally {
                // After a successful rename the .part path is gone, so this delete does nothing;
                // on failure it removes the partial data.
                tempFile.delete()
            }
        }
        emit(BookDataLoadingState.Loaded(Cacheable.cacheValueOf(Uri.fromFile(file))))
    }

    /**
     * キャッシュを確認して存在していなければpdfをダウンロードしてキャッシュします.
     */
    suspend fun cachePdf(pdfUrl: String): Flow<BookDataLoadingState<Cacheable<Uri>>> {
        // A url whose path ends in "/books/abc" gives "abc" and is cached as "abc.pdf", so urls
        // sharing a last segment share one cache file.
        val pdfFileName = Uri.parse(pdfUrl).lastPathSegment
        if (pdfFileName.isNullOrEmpty()) throw IllegalStateException("pdfUrl is invalid")
        val cacheFile = getCacheFile("$pdfFileName.pdf")
        // A file being present counts as a full cache hit, with no size or freshness check.
        if (cacheFile.exists()) {
            return flowOf(BookDataLoadingState.Loaded(Cacheable.cacheValueOf(Uri.fromFile(cacheFile))))
        }
        val url = URL(pdfUrl)
        return downloadFromUrlToFile(cacheFile, url)
    }
}
