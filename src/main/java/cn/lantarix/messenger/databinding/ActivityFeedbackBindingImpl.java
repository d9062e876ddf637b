/*
 * Wires the feedback layout to a FeedbackActivity through two click callbacks on two shape text
 * views. The constructor locates the views, creates callbacks with ids 1 and 2, and requests a
 * first pass. executeBindings attaches both listeners when bit 0x2 is set in mDirtyFlags. Each
 * click enters _internalCallbackOnClick, which switches on the callback id and calls submit or
 * openFeedbackList on the activity stored at that moment. The flags are read and written only
 * under this object's lock.
 */
package cn.lantarix.messenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;

import cn.lantarix.messenger.ui.activity.my.FeedbackActivity;

import cn.lantarix.messenger.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root at slot 0 and the two clickable views at slots 1 and 2 have no id entry;
        // R.id.content_edit_text maps to slot 4, which is passed on as contentEditText.
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.content_edit_text, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.tzh.mylibrary.shapeview.ShapeTextView mboundView1;
    @NonNull
    private final com.tzh.mylibrary.shapeview.ShapeTextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, two clickable views and two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tzh.mylibrary.shapeview.ShapeEditText) bindings[4]
            , (com.tzh.mylibrary.view.XAppTitleBar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.tzh.mylibrary.shapeview.ShapeTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.tzh.mylibrary.shapeview.ShapeTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        // Replaces the all-ones initial flags with 0x2, so the first pass attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the activity, is accepted; other ids return false.
        if (1 == variableId) {
            setActivity((cn.lantarix.messenger.ui.activity.my.FeedbackActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable cn.lantarix.messenger.ui.activity.my.FeedbackActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x1 schedules a pass that changes no view, since the callbacks look up the
            // activity at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared atomically; a setActivity during the pass sets new bits,
            // and its requestRebind schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: flags of 0x2 after construction attach both listeners, while flags of 0x1 after
        // a later setActivity skip this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id without a case does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                FeedbackActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // A null activity turns the submit click into a no-op.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.submit();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                FeedbackActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // The list click gets the same null guard, reading the activity again into its own
                // local.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.openFeedbackList();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 activity changed, 0x2 full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
