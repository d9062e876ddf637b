/*
 * Binds the logout layout to a LogoutActivity variable. The constructor maps three views, wraps
 * click source 1 in a ClickCallback and schedules a full rebind. executeBindings then attaches
 * that callback to the text view, and each click calls showLogoutDialog on the current activity
 * field. Dirty flags, guarded by this object's lock, decide what the next rebind touches.
 */
package cn.lantarix.messenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;

import cn.lantarix.messenger.R;
import cn.lantarix.messenger.ui.activity.my.LogoutActivity;

public class ActivityLogoutBindingImpl extends ActivityLogoutBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 hold the tagged root and the logout button, so the title bar takes slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityLogoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 must cover every slot index used, up to the title bar's 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLogoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tzh.mylibrary.view.XAppTitleBar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags are cleared once the views have been picked out of the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Makes sure the click listener is attached on the first rebind even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with just the full-rebind bit.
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
        // Only variable id 1 is handled; any other id returns false, so the caller knows it was
        // not set here.
        if (1 == variableId) {
            setActivity((cn.lantarix.messenger.ui.activity.my.LogoutActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable cn.lantarix.messenger.ui.activity.my.LogoutActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Marks only the activity bit. executeBindings has no step for this bit because the
            // click handler reads the field at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so changes that arrive during the rebind mark
        // flags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is set only on a full rebind, not when only the activity changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        LogoutActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // A click before setActivity, or after it was set to null, does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {

            // sourceId is not checked, because this binding creates only one callback.
            activity.showLogoutDialog();
        }
    }
    // dirty flag: 0x1 activity changed, 0x2 full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
