/*
 * Reads the chooser adapter's media mode for callers outside the adapter.
 */
package media

import com.tzh.mylibrary.util.img.ChoiceImageAdapter

object ImageModeHelper {
    /** 1 when the chosen items are images, otherwise (2) video. */
    fun currentMode(adapter: ChoiceImageAdapter): Int = adapter.mode
}
