/*
 * Builds pdf file names for the public downloads directory and passes them to UriUtil, which gives
 * the created file's Uri to a block supplied by the caller.
 */
package li.yapp.sdk.features.ebook.data.repository.util

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import li.yapp.sdk.core.util.UriUtil
import java.io.File
import java.nio.file.FileAlreadyExistsException

internal object BookFileUtil {
    fun createDownloadUniqueFileName(baseName: String, extension: String): String {
        // An empty base becomes "unnamed" and spaces become underscores, so "my book" with "pdf"
        // gives "my_book.pdf".
        val safeBaseName = baseName.ifEmpty { "unnamed" }.replace(' ', '_')
        val fileNameWithExtension = "$safeBaseName.$extension"

        // On Q and later the plain name is returned without checking the downloads directory for a
        // clash.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return fileNameWithExtension
        }

        // Before Q, names are probed in order, "my_book.pdf", then "my_book(1).pdf", then
        // "my_book(2).pdf", and the first one not yet present is returned.
        for (i in 0 until Int.MAX_VALUE) {
            val nativeName = if (i == 0) fileNameWithExtension else "${safeBaseName}($i).$extension"
            val nativeFile = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                nativeName
            )
            if (!nativeFile.exists()) {
                return nativeName
            }
        }

        throw FileAlreadyExistsException("Too many files with the same name")
    }

    suspend fun createDownloadUniquePdfFile(
        context: Context,
        fileName: String,
        block: suspend (Uri) -> Unit
    ) {
        // If the failure lambda passed below is ever invoked, it throws a generic Exception.
        val fileNameWithExtension = createDownloadUniqueFileName(fileName, "pdf")

        UriUtil.createPdfFile(
            context,
            fileNameWithExtension,
            "application/pdf",
            block,
            { throw Exception("Failed to create file") }
        )
    }
}
