/*
 * Holds the photo viewer's pager and index text as public fields for callers to use directly. A
 * subclass finds both views and passes them to the protected constructor; there is no variable,
 * setter or bound state.
 */
package cn.lantarix.messenger.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Photo viewer: the pager of photos and the "n/total" text. No variable is bound.
 */
public abstract class ActivityPhotoViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView indexText;
    @NonNull
    public final ViewPager2 viewPager;

    protected ActivityPhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView indexText, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indexText = indexText;
        this.viewPager = viewPager;
    }
}
