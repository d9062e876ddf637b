/*
 * Click-listener shorthand that hands the clicked view to a lambda.
 */
package ext

import android.view.View

fun View.setOnViewClick(listener: (View) -> Unit) {
    setOnClickListener { listener(it) }
}
