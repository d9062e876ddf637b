/*
 * Binds the fragment layout and routes two clicks to a MyFragment. mapBindings fills twelve slots:
 * slots 3–11 come from the id map, slot 0 is the root LinearLayout, slot 1 an inner
 * ConstraintLayout and slot 2 secondPanel. Two ClickCallback objects with source ids 1 and 2 are
 * attached to slots 1 and 2 when the 0x2 bit is set, which only invalidateAll does. Clicks resolve
 * the fragment at click time through mHome.
 */
package cn.lantarix.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.lantarix.messenger.R;

public class FragmentMyBindingImpl extends FragmentMyBinding implements callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine ids map to slots 3–11; slots 0–2 are not keyed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(2131231114, 4);
        sViewsWithIds.put(2131231602, 5);
        sViewsWithIds.put(2131231641, 6);
        sViewsWithIds.put(2131231626, 7);
        sViewsWithIds.put(2131231621, 8);
        sViewsWithIds.put(2131231156, 9);
        sViewsWithIds.put(2131231111, 10);
        sViewsWithIds.put(2131231353, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 12 covers slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument lands in the superclass field at its position. For example, bindings[2]
        // becomes secondPanel and bindings[1] stays local as mboundView1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.tzh.mylibrary.shapeview.ShapeImageView) bindings[4]
            , (com.tzh.mylibrary.shapeview.ShapeLinearLayout) bindings[9]
            , (com.tzh.mylibrary.shapeview.ShapeLinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.tzh.mylibrary.view.XAppTitleBar) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.tzh.mylibrary.shapeview.ShapeTextView) bindings[6]
            );
        // Tags are cleared on slots 2, 0 and 1, exactly the slots absent from the id map.
        this.secondPanel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new callback.ClickCallback(this, 2);
        // mCallback6 carries source id 1 (goToLoginIfNeeded) and mCallback7 source id 2 (signIn);
        // the field names do not match those ids.
        mCallback6 = new callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x2 bit is set, so the next pass attaches the listeners and the
                // fragment bit stays clear.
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
        // 3 is the binding id of the fragment variable
        if (3 == variableId) {
            // A value that is not a MyFragment throws ClassCastException; null clears the
            // fragment.
            setHome((cn.lantarix.messenger.ui.fragment.home.MyFragment) variable);
        }
        else {
            // Any other id leaves state untouched and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHome(@Nullable cn.lantarix.messenger.ui.fragment.home.MyFragment Home) {
        this.mHome = Home;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 3 is the same id setVariable checks.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A pass started only by setHome (bit 0x1) skips this block. The listeners already read
        // mHome at click time, so that is enough.
        if ((dirtyFlags & 0x2L) != 0) {
            this.secondPanel.setOnClickListener(mCallback7);
            // The inner ConstraintLayout in slot 1 gets source 1; secondPanel in slot 2 gets
            // source 2.
            this.mboundView1.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            case 1: {
                // A single read keeps the null check and the call on the same object; with no
                // fragment set, the click has no effect.
                cn.lantarix.messenger.ui.fragment.home.MyFragment home = mHome;
                boolean homeJavaLangObjectNull = (home) != (null);
                if (homeJavaLangObjectNull) {
                    home.goToLoginIfNeeded();
                }
                break;
            }
            case 2: {
                // This matches source id 2, which the constructor gives to the callback attached
                // to secondPanel.
                cn.lantarix.messenger.ui.fragment.home.MyFragment home = mHome;
                boolean homeJavaLangObjectNull = (home) != (null);
                if (homeJavaLangObjectNull) {
                    home.signIn();
                }
                break;
            }
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): home
        flag 1 (0x2L): null
        flag mapping end*/
}
