/*
 * Declares the launch screen's logo image and the frame container, plus the activity variable. A
 * subclass supplies the views and implements setActivity, and getActivity reads the stored field
 * back unchanged.
 */
package cn.lantarix.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Launch screen: the logo, the splash-ad container and the bindable activity.
 */
public abstract class ActivitySpreadBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.ImageView imageView;

    @Bindable
    protected cn.lantarix.messenger.ui.activity.main.SpreadActivity mActivity;

    /**
     * Parameters follow alphabetical field order, so the subclass passes slot 2 as frameLayout and
     * slot 1 as imageView, the reverse of the slot order.
     */
    protected ActivitySpreadBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout frameLayout, android.widget.ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
    }

    public abstract void setActivity(@Nullable cn.lantarix.messenger.ui.activity.main.SpreadActivity activity);

    /**
     * Null until setActivity has been called, or after it was given null.
     */
    @Nullable
    public cn.lantarix.messenger.ui.activity.main.SpreadActivity getActivity() {
        return mActivity;
    }
}
