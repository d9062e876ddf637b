/*
 * Small app-wide helpers. One copies text to the clipboard; the other picks one image through a
 * one-shot activity-result launcher that feeds the activity's chooser adapter.
 */
package cn.lantarix.messenger.utils.general

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.ui.Logger
import cn.lantarix.messenger.base.BaseApplication
import recycler.RecyclerHelper

object GeneralUtils {

    interface ImageChoiceListener {
        /** Called once an image has been picked from the gallery. */
        fun onPicked()
    }

    /**
     * Numbers each launcher key, e.g. choose_image_0 then choose_image_1, so picks started back to
     * back never share a registry entry.
     */
    private var requestCount = 0

    /** Copies [text] to the clipboard and shows [toastMsg]. */
    fun copyText(text: String, toastMsg: String) {
        val context = BaseApplication.getContext()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
        Logger.d(toastMsg)
    }

    /**
     * Opens the gallery (ACTION_GET_CONTENT for any image type); a picked image joins the activity's
     * chooser grid (RecyclerHelper) and [listener] is told. Cancelling calls nothing.
     */
    fun chooseImage(activity: AppCompatActivity, listener: ImageChoiceListener) {
        // lateinit lets the callback refer to its own launcher.
        lateinit var launcher: ActivityResultLauncher<String>
        // Registering on the registry directly permits a call after the activity has started; the
        // callback unregisters, so each key is used once.
        launcher = activity.activityResultRegistry.register(
            "choose_image_${requestCount++}",
            ActivityResultContracts.GetContent()
        ) { uri ->
            launcher.unregister()
            if (uri != null) {
                // With no adapter for this activity the URI is dropped, yet the listener is still
                // told.
                RecyclerHelper.choiceAdapters[activity]?.addItems(listOf(uri.toString()))
                listener.onPicked()
            }
        }
        launcher.launch("image/*")
    }
}
