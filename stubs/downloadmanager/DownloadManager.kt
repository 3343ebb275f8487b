// Stands for Android's DownloadManager (android.app.DownloadManager), the host's download service,
// which Robolectric only records (it never downloads, and reports a total size of 0): the book
// reader's PDF download goes here. A request's URL is fetched on a thread of its own into the
// request's destination, and a query answers each download's status, total size (-1 until the
// response tells it) and the bytes written so far, in the host's columns and values.
package downloadmanager

import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import java.io.File
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlin.concurrent.thread

class DownloadManager {
    class Request(internal val uri: Uri) {
        internal var destination: File? = null

        fun setDestinationInExternalPublicDir(dirType: String, subPath: String): Request =
            apply { destination = File(Environment.getExternalStoragePublicDirectory(dirType).apply { mkdirs() }, subPath) }

        /**
         * The title is ignored here; Android's DownloadManager shows it in the download
         * notification.
         */
        fun setTitle(title: CharSequence?): Request = this

        /**
         * Ignored here; Android keeps the MIME type and reports it in COLUMN_MEDIA_TYPE.
         */
        fun setMimeType(mimeType: String?): Request = this
    }

    class Query {
        internal var ids: LongArray? = null

        fun setFilterById(vararg ids: Long): Query = apply { this.ids = ids }
    }

    private class Download(val id: Long, val uri: Uri) {
        @Volatile var status = STATUS_PENDING
        @Volatile var total = -1L
        @Volatile var soFar = 0L
    }

    fun enqueue(request: Request): Long {
        val download = Download(nextId.getAndIncrement(), request.uri)
        downloads[download.id] = download
        thread(name = "download ${download.id}") {
            download.status = try {
                URL(request.uri.toString()).openConnection().run {
                    download.total = contentLengthLong
                    download.status = STATUS_RUNNING
                    // With no destination set the download fails here, where Android saves it in
                    // its own download cache.
                    getInputStream().use { input ->
                        request.destination!!.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val count = input.read(buffer).takeIf { it >= 0 } ?: break
                                output.write(buffer, 0, count)
                                download.soFar += count
                            }
                        }
                    }
                    if (download.total < 0) download.total = download.soFar
                    STATUS_SUCCESSFUL
                }
            } catch (e: Exception) {
                STATUS_FAILED
            }
        }
        return download.id
    }

    fun query(query: Query): Cursor =
        MatrixCursor(arrayOf(COLUMN_ID, COLUMN_URI, COLUMN_STATUS, COLUMN_TOTAL_SIZE_BYTES, COLUMN_BYTES_DOWNLOADED_SO_FAR)).apply {
            downloads.values.sortedBy { it.id }.filter { query.ids?.contains(it.id) ?: true }.forEach {
                addRow(arrayOf(it.id, it.uri.toString(), it.status, it.total, it.soFar))
            }
        }

    companion object {
        const val COLUMN_ID = android.app.DownloadManager.COLUMN_ID
        const val COLUMN_URI = android.app.DownloadManager.COLUMN_URI
        const val COLUMN_STATUS = android.app.DownloadManager.COLUMN_STATUS
        const val COLUMN_TOTAL_SIZE_BYTES = android.app.DownloadManager.COLUMN_TOTAL_SIZE_BYTES
        const val COLUMN_BYTES_DOWNLOADED_SO_FAR = android.app.DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR
        const val STATUS_PENDING = android.app.DownloadManager.STATUS_PENDING
        const val STATUS_RUNNING = android.app.DownloadManager.STATUS_RUNNING
        const val STATUS_SUCCESSFUL = android.app.DownloadManager.STATUS_SUCCESSFUL
        const val STATUS_FAILED = android.app.DownloadManager.STATUS_FAILED
        const val ERROR_UNKNOWN = android.app.DownloadManager.ERROR_UNKNOWN

        /** The downloads of this process, as the host keeps them across its managers. */
        private val downloads = ConcurrentHashMap<Long, Download>()
        private val nextId = AtomicLong(1)
    }
}
