// Stands for Android's PDF classes (android.graphics.pdf's PdfRenderer and PdfDocument), whose
// native PDF engine doesn't run under Robolectric: the book reader's PDF calls go here. The
// renderer reads a PDF's pages and their sizes (each "/Type /Page" object's MediaBox) and renders
// each page as a plain white page; the document writes a PDF of plain pages of the sizes asked
// for (what is drawn on a page's canvas is not kept).
package pdfstandin

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.os.ParcelFileDescriptor
import java.io.FileInputStream
import java.io.OutputStream

class PdfRenderer(private val descriptor: ParcelFileDescriptor) : AutoCloseable {
    private val sizes: List<Pair<Int, Int>> =
        Regex("""obj\s*<<((?:(?!endobj).)*?/Type\s*/Page\b(?:(?!endobj).)*)endobj""", RegexOption.DOT_MATCHES_ALL)
            .findAll(String(FileInputStream(descriptor.fileDescriptor).readBytes(), Charsets.ISO_8859_1))
            .map { page ->
                val box = Regex("""/MediaBox\s*\[\s*([\d.]+)\s+([\d.]+)\s+([\d.]+)\s+([\d.]+)""").find(page.value)
                    ?.groupValues?.drop(1)?.map { it.toFloat().toInt() } ?: listOf(0, 0, 612, 792)
                (box[2] - box[0]) to (box[3] - box[1])
            }.toList()

    val pageCount: Int get() = sizes.size

    /**
     * More than one page may be open at once here, while PdfRenderer throws until the open page is
     * closed.
     */
    fun openPage(index: Int): Page = Page(sizes[index].first, sizes[index].second)

    override fun close() = descriptor.close()

    class Page(val width: Int, val height: Int) : AutoCloseable {
        // Only fills the bitmap white, ignoring clip, transform and mode, where PdfRenderer draws
        // the page's content.
        fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) =
            destination.eraseColor(Color.WHITE)

        override fun close() = Unit

        companion object {
            const val RENDER_MODE_FOR_DISPLAY = 1
        }
    }
}

class PdfDocument {
    private val pages = mutableListOf<PageInfo>()

    fun startPage(pageInfo: PageInfo): Page = Page(pageInfo)

    fun finishPage(page: Page) {
        pages += page.info
    }

    /** Writes the finished pages as a PDF. */
    fun writeTo(out: OutputStream) {
        val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [${pages.indices.joinToString(" ") { "${it + 3} 0 R" }}] /Count ${pages.size} >>") +
            pages.map { "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 ${it.pageWidth} ${it.pageHeight}] >>" }
        val text = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body -> text.length.also { text.append("${i + 1} 0 obj\n$body\nendobj\n") } }
        val xref = text.length
        text.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { text.append("%010d 00000 n \n".format(it)) }
        text.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        out.write(text.toString().toByteArray(Charsets.ISO_8859_1))
        out.flush()
    }

    fun close() = pages.clear()

    class Page(val info: PageInfo) {
        val canvas: Canvas = Canvas(Bitmap.createBitmap(info.pageWidth, info.pageHeight, Bitmap.Config.ARGB_8888))
    }

    class PageInfo(val pageWidth: Int, val pageHeight: Int, val pageNumber: Int) {
        class Builder(private val pageWidth: Int, private val pageHeight: Int, private val pageNumber: Int) {
            fun create() = PageInfo(pageWidth, pageHeight, pageNumber)
        }
    }
}
