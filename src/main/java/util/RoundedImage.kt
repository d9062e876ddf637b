/*
 * Rounds a drawable resource's corners by painting it at its intrinsic size into an ARGB bitmap
 * and wrapping that bitmap in a RoundedBitmapDrawable.
 */
package util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

/** Shows the image [resId] with corners rounded by [radiusDp]. */
fun ImageView.setRoundedBackground(@DrawableRes resId: Int, radiusDp: Float) {
    val drawable = ContextCompat.getDrawable(context, resId) ?: return
    val width = drawable.intrinsicWidth
    val height = drawable.intrinsicHeight
    if (width <= 0 || height <= 0) {
        // A drawable with no size of its own (a shape) cannot be cut into a bitmap: show it as is.
        setImageDrawable(drawable)
        return
    }
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    // Bounds must be set before draw; a drawable's default bounds are empty, which would leave the
    // bitmap blank.
    drawable.setBounds(0, 0, width, height)
    drawable.draw(Canvas(bitmap))
    setImageDrawable(RoundedBitmapDrawableFactory.create(resources, bitmap).apply {
        // The radius is converted from dp by screen density, e.g. 6 dp at density 3 gives 18 px.
        cornerRadius = radiusDp * resources.displayMetrics.density
    })
}
