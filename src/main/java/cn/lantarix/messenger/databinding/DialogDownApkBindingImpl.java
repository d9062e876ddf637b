/*
 * Ties a dialog layout with a LinearLayout root to typed view references. The public constructor
 * has mapBindings collect five views into a slot array, and the private constructor passes slots
 * 3, 2, 4 and 1 up in that order while keeping slot 0 as the root. The only state is the dirty
 * flag: invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package cn.lantarix.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogDownApkBindingImpl extends DialogDownApkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slot indexes in the array that mapBindings fills. Slot
        // 0 is not listed; it is the root, cast further down.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231642, 1);
        sViewsWithIds.put(2131231586, 2);
        sViewsWithIds.put(2131231310, 3);
        sViewsWithIds.put(2131231592, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogDownApkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: slot 0 for the root plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogDownApkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which fits onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (com.tzh.mylibrary.view.function.DirectionView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.tzh.mylibrary.shapeview.ShapeTextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is the only slot missing from the id map, and it is the only view whose tag is
        // cleared here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones initial flag value is replaced with 0x1, so hasPendingBindings stays true
        // until the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Nothing is stored, and every variable id yields true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This only resets the flag; no view property is set on any pass.
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
