/*
 * Shared helpers for the screens: visibility shortcuts, a short toast, and display text for a
 * media file's length, a file's size and a document's pages or type.
 */
package app.extensions

import android.content.Context
import android.graphics.pdf.PdfRenderer
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import android.view.View
import android.widget.Toast
import java.io.File
import java.util.Locale

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** A duration in milliseconds as m:ss, or h:mm:ss from an hour on. */
fun formatTime(millis: Number): String {
    // Integer division drops leftover milliseconds: 3 725 000 ms is 3725 s, at least 3600, giving
    // 1:02:05; 65 000 ms gives 01:05.
    val seconds = millis.toLong() / 1000
    return if (seconds >= 3600) {
        String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    } else {
        String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }
}

/** The play time of the audio file at this path; 00:00 when it cannot be read. */
fun String.audioDuration(): String {
    val retriever = MediaMetadataRetriever()
    return try {
        retriever.setDataSource(this)
        formatTime(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L)
    } catch (e: Exception) {
        formatTime(0)
    } finally {
        // release runs on success and failure alike, so the retriever is freed before returning.
        retriever.release()
    }
}

/** The size of the file at this path, as 512 B, 3.4 KB, 1.2 MB. */
fun String.fileSizeText(): String {
    // File.length is 0 for a missing file, so such a path shows 0 B.
    var size = File(this).length().toDouble()
    if (size < 1024) return "${size.toLong()} B"
    var unit = -1
    // Divides until below 1024 or at T: 1536 bytes is 1.5 KB, 3 145 728 is 3.0 MB.
    while (size >= 1024 && unit < 3) {
        size /= 1024
        unit++
    }
    return String.format(Locale.US, "%.1f %sB", size, "KMGT"[unit])
}

/** "n pages" for a PDF at this path; the file type (TXT, DOC, ...) for other documents. */
fun String.pdfPageCount(): String {
    // A name with no dot is returned whole, in upper case.
    if (!endsWith(".pdf", ignoreCase = true)) return substringAfterLast('.').uppercase(Locale.US)
    return try {
        ParcelFileDescriptor.open(File(this), ParcelFileDescriptor.MODE_READ_ONLY).use { fd ->
            PdfRenderer(fd).use { "${it.pageCount} pages" }
        }
    } catch (e: Throwable) {
        "PDF"
    }
}

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun showMessage(context: Context, message: String) = context.showToast(message)
