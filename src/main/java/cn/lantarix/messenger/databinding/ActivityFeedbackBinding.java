/*
 * Declares the typed handle for the feedback layout: a content edit text and a title bar fixed
 * through the protected constructor, plus a bindable activity reference that the subclass's
 * setActivity stores and getActivity returns, null until set.
 */
package cn.lantarix.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lantarix.messenger.ui.activity.my.FeedbackActivity;

import com.tzh.mylibrary.shapeview.ShapeEditText;
import com.tzh.mylibrary.view.XAppTitleBar;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final ShapeEditText contentEditText;
    @NonNull
    public final XAppTitleBar titleBar;

    @Bindable
    protected FeedbackActivity activity;

    protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeEditText contentEditText, XAppTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentEditText = contentEditText;
        this.titleBar = titleBar;
    }

    /**
     * Each implementation decides whether storing the activity also schedules a binding pass.
     */
    public abstract void setActivity(@Nullable FeedbackActivity activity);

    @Nullable
    public FeedbackActivity getActivity() {
        return activity;
    }
}
