/*
 * Loads images into views off the main thread while guarding against recycled views. loadInto
 * records the address as the view's latest request and decodes on an IO thread the stream that
 * openStream picks by URI scheme. Back on the main thread it shows the bitmap only if the view
 * still wants that same address.
 */
package ext

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import java.net.URL
import java.util.WeakHashMap

/** The last address asked for per view, so a recycled row never shows an older image. */
private val requested = WeakHashMap<ImageView, String>()

/** Loads the image at [url] (http(s), file or content URI, or a file path) into this view. */
fun ImageView.load(url: String) = loadInto(url) { setImageBitmap(it) }

/** Like [load], with corners rounded by [radiusDp]. */
fun ImageView.loadRounded(url: String, radiusDp: Float) = loadInto(url) {
    setImageDrawable(RoundedBitmapDrawableFactory.create(resources, it).apply {
        // dp to pixels: 8 dp at density 2.0 gives a 16 px radius.
        cornerRadius = radiusDp * resources.displayMetrics.density
    })
}

private fun ImageView.loadInto(url: String, show: (Bitmap) -> Unit) {
    // Recorded before the load starts, so a later call for the same view overwrites it and the
    // earlier result then fails the check below.
    requested[this] = url
    val resolver = context.applicationContext.contentResolver
    // A null bitmap (undecodable data) ends the Maybe empty.
    Maybe.fromCallable<Bitmap?> { openStream(url, resolver).use { BitmapFactory.decodeStream(it) } }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        // A failed or undecodable load leaves the view as it is.
        .subscribe({ bitmap -> if (bitmap != null && requested[this] == url) show(bitmap) }, {})
}

private fun openStream(url: String, resolver: ContentResolver): InputStream {
    val uri = Uri.parse(url)
    // Schemes other than http(s) or none, such as content or file, go through the ContentResolver;
    // its null stream becomes FileNotFoundException, so the Maybe errors instead of decoding
    // nothing.
    return when (uri.scheme) {
        "http", "https" -> URL(url).openStream()
        // A string with no scheme, such as a bare path, is read as a file.
        null -> File(url).inputStream()
        else -> resolver.openInputStream(uri) ?: throw FileNotFoundException(url)
    }
}
