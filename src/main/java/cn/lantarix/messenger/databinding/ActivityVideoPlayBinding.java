/*
 * Declares the video screen's binding, which has a single VideoView handle and no bindable
 * variable.
 */
package cn.lantarix.messenger.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Video player: a single VideoView. No variable is bound.
 */
public abstract class ActivityVideoPlayBinding extends ViewDataBinding {

    @NonNull
    public final VideoView videoView;

    /**
     * A subclass passes the found VideoView here; the field is final and never reassigned.
     */
    protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = videoView;
    }
}
