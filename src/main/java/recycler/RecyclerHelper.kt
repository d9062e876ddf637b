/*
 * Sets up the media chooser grid and remembers, per activity, the adapter last placed there. The
 * map holds its activities weakly, so a finished activity can be collected. setupChoiceAdapter
 * configures the RecyclerView and records the adapter, and selectedPaths copies out its selection.
 */
package recycler

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tzh.mylibrary.util.img.ChoiceImageAdapter
import java.util.WeakHashMap

/** Sets up the media chooser grid. */
object RecyclerHelper {

    /** The grid last set up in each activity, where a gallery pick lands. */
    val choiceAdapters = WeakHashMap<AppCompatActivity, ChoiceImageAdapter>()

    /**
     * Puts a [ChoiceImageAdapter] of at most [maxCount] items in [rv] as a grid of [spanCount]
     * columns. With only [allowVideo] the chooser starts in video mode; [nestedScrolling] is the
     * grid's nested scrolling.
     */
    fun setupChoiceAdapter(
        activity: AppCompatActivity,
        rv: RecyclerView,
        spanCount: Int,
        maxCount: Int,
        allowImage: Boolean,
        allowVideo: Boolean,
        nestedScrolling: Boolean
    ): ChoiceImageAdapter {
        val adapter = ChoiceImageAdapter(maxCount)
        // Mode 1 is images and 2 is video: video only when images are off and video on, so both
        // off still gives 1.
        adapter.mode = if (!allowImage && allowVideo) 2 else 1
        rv.layoutManager = GridLayoutManager(activity, spanCount)
        rv.isNestedScrollingEnabled = nestedScrolling
        rv.adapter = adapter
        // A second grid set up in the same activity replaces the first here.
        choiceAdapters[activity] = adapter
        return adapter
    }

    /** The chosen items (URIs or paths), in order. */
    fun selectedPaths(adapter: ChoiceImageAdapter): List<String> = adapter.selected.toList()
}
