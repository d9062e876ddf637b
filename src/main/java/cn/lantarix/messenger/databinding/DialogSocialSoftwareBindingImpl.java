/*
 * Binds a picker dialog whose root is a ShapeConstraintLayout. mapBindings places four views into
 * slots, and the private constructor passes slot 2 as firstButton, slot 1 as titleText and slot 3
 * as wheelPicker. No variables exist, so the dirty bit that invalidateAll sets and executeBindings
 * clears is the only changing state.
 */
package cn.lantarix.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogSocialSoftwareBindingImpl extends DialogSocialSoftwareBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231642, 1);
        sViewsWithIds.put(2131231627, 2);
        sViewsWithIds.put(2131231691, 3);
    }
    @NonNull
    private final com.tzh.mylibrary.shapeview.ShapeConstraintLayout mboundView0;

    public DialogSocialSoftwareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 4 covers root slot 0 and the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogSocialSoftwareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order: slot 2 comes first,
        // then 1, then 3.
        super(bindingComponent, root, 0
            , (com.tzh.mylibrary.shapeview.ShapeTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.contrarywind.view.WheelView) bindings[3]
            );
        this.mboundView0 = (com.tzh.mylibrary.shapeview.ShapeConstraintLayout) bindings[0];
        // Slot 0 is not in the id map; its tag is cleared once it is cast.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones initial value becomes 0x1, which marks one pending pass.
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
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass; no widget is touched.
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
