/*
 * Copies picked media into cacheDir/picked on one background thread and reports the copies back
 * through PickResultListener. For each entry, pickImages opens a stream by scheme and takes the
 * extension from the string or, failing that, from the resolver's MIME type. It names the copy
 * from the current time and the entry's index. Successful copies keep their input order, and a
 * failure only drops and logs that entry.
 */
package media

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.MimeTypeMap
import androidx.fragment.app.Fragment
import cn.lantarix.messenger.utils.general.LogUtils
import java.io.File
import java.io.FileInputStream

/** Prepares chosen media for sending: copies each item into the app's cache. */
object ImagePicker {

    interface PickResultListener {
        fun onPicked(list: MutableList<String>)
    }

    /**
     * Copies each of [uris] (content:, file: or a plain path) into the cache on a background
     * thread, then gives [listener] the copies as file:// URIs on the main thread. An item that
     * cannot be read is left out.
     */
    fun pickImages(fragment: Fragment, uris: List<String>, listener: PickResultListener) {
        // Only the application context and the directory reach the thread, not the fragment
        // itself.
        val context = fragment.requireContext().applicationContext
        val dir = File(context.cacheDir, "picked")
        Thread {
            dir.mkdirs()
            val paths = mutableListOf<String>()
            uris.forEachIndexed { index, item ->
                try {
                    val uri = Uri.parse(item)
                    val input = when (uri.scheme) {
                        "content" -> context.contentResolver.openInputStream(uri)
                        "file" -> FileInputStream(File(uri.path.orEmpty()))
                        else -> FileInputStream(File(item))
                    } ?: return@forEachIndexed
                    val ext = MimeTypeMap.getFileExtensionFromUrl(item).ifEmpty {
                        MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(uri)).orEmpty()
                    }
                    // The index keeps names apart when several copies share a millisecond, e.g.
                    // T_0.jpg and T_1.jpg; with no extension the name has no dot.
                    val file = File(dir, "${System.currentTimeMillis()}_$index" + if (ext.isEmpty()) "" else ".$ext")
                    input.use { src -> file.outputStream().use { src.copyTo(it) } }
                    paths.add(Uri.fromFile(file).toString())
                } catch (e: Exception) {
                    LogUtils.log("ImagePicker", "$item: ${e.message}")
                }
            }
            // Posted even when every item failed, so the listener always hears back once, possibly
            // with an empty list.
            Handler(Looper.getMainLooper()).post { listener.onPicked(paths) }
        }.start()
    }
}
