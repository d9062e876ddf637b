/*
 * Binds the home fragment layout and forwards two button clicks to a HomeFragment. mapBindings
 * fills seven slots; ids map slots 3–6, and slots 0–2 (root, secondButton, firstButton) are the
 * views whose tags are cleared. Two ClickCallback objects are created with source ids 1 and 2 and
 * attached only on a full invalidation (flag 0x2). Clicks go through _internalCallbackOnClick,
 * which reads mHomeFragment at click time. As a result, setting the fragment after the listeners
 * are attached needs no reattachment.
 */
package cn.lantarix.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.lantarix.messenger.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only slots 3–6 are keyed by id here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(2131231013, 4);
        sViewsWithIds.put(2131231635, 5);
        sViewsWithIds.put(2131231012, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 7 covers slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 1 become firstButton and secondButton; both are absent from the id map
        // above.
        super(bindingComponent, root, 0
            , (com.tzh.mylibrary.shapeview.ShapeEditText) bindings[6]
            , (com.tzh.mylibrary.shapeview.ShapeEditText) bindings[4]
            , (com.tzh.mylibrary.view.XAppTitleBar) bindings[3]
            , (com.tzh.mylibrary.shapeview.ShapeTextView) bindings[2]
            , (com.tzh.mylibrary.shapeview.ShapeTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared on exactly the views in slots 0–2, which are the slots not in the id
        // map.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new callback.ClickCallback(this, 2);
        // mCallback1 carries source id 1, which the switch below maps to sendTestSms; mCallback2
        // carries 2, which maps to validateAndConfirm.
        mCallback1 = new callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set; this is the bit executeBindings checks before attaching
                // listeners. The fragment bit 0x1 is left clear.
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
            // The cast throws ClassCastException for a non-null value of another type; null passes
            // and clears the fragment.
            setHomeFragment((cn.lantarix.messenger.ui.fragment.home.HomeFragment) variable);
        }
        else {
            // Unknown ids return false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeFragment(@Nullable cn.lantarix.messenger.ui.fragment.home.HomeFragment HomeFragment) {
        // The field is written before the flag and the notification, so observers and the next
        // pass see the new fragment.
        this.mHomeFragment = HomeFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 3 matches the one setVariable accepts.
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
        // Listeners are attached only after invalidateAll. Setting the fragment alone (bit 0x1)
        // leads to a pass that changes no view.
        if ((dirtyFlags & 0x2L) != 0) {
            // firstButton gets the source 2 callback and secondButton the source 1 callback.
            this.firstButton.setOnClickListener(mCallback2);
            this.secondButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            case 1: {
                // The field is copied once, so the null check and the call use the same reference
                // even if setHomeFragment runs in between. A null fragment makes the click do
                // nothing.
                cn.lantarix.messenger.ui.fragment.home.HomeFragment homeFragment = mHomeFragment;
                boolean homeFragmentJavaLangObjectNull = (homeFragment) != (null);
                if (homeFragmentJavaLangObjectNull) {
                    homeFragment.sendTestSms();
                }
                break;
            }
            case 2: {
                cn.lantarix.messenger.ui.fragment.home.HomeFragment homeFragment = mHomeFragment;
                boolean homeFragmentJavaLangObjectNull = (homeFragment) != (null);
                if (homeFragmentJavaLangObjectNull) {
                    homeFragment.validateAndConfirm();
                }
                break;
            }
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeFragment
        flag 1 (0x2L): null
        flag mapping end*/
}
