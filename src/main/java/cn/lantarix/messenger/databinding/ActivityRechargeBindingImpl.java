/*
 * Finds the recharge layout's views and hands them to ActivityRechargeBinding; no view depends on
 * bound data. The constructor maps a 3-slot array, records the binding on the root and requests
 * one pass. setActivity only stores the activity, and executeBindings just clears mDirtyFlags.
 * hasPendingBindings is therefore false after the first pass until invalidateAll runs again.
 */
package cn.lantarix.messenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lantarix.messenger.R;

public class ActivityRechargeBindingImpl extends ActivityRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the root in slot 0 is tagged. Id-only views take slots 1 to 2, so the bindings
        // array has 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smart_layout, 1);
        sViewsWithIds.put(R.id.recycle_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // recycleView is slot 2 (R.id.recycle_view) and smartLayout slot 1 (R.id.smart_layout).
        // The order follows the base constructor, and a view of the wrong type fails the cast.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.tzh.mylibrary.view.XSmartRefreshLayout) bindings[1]
            );
        // Clearing each tag frees it once mapBindings has used it to find the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is set but executeBindings never tests it; any nonzero value just keeps
                // hasPendingBindings true until the pass runs.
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
        // Id 1 goes to setActivity, which neither raises a flag nor requests a rebind; a
        // wrong-typed non-null value throws ClassCastException.
        if (1 == variableId) {
            setActivity((cn.lantarix.messenger.ui.activity.order.RechargeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the field: no view in this binding reads the activity.
     */
    @Override
    public void setActivity(@Nullable cn.lantarix.messenger.ui.activity.order.RechargeActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit, whichever were set, since no view needs updating.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
