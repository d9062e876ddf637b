/*
 * Binds the transmit screen and turns clicks on two views into calls on the TransmitFragment
 * variable. The constructor maps nine views and passes the six id-matched ones to the superclass.
 * It keeps the root, the software row and the confirm button privately, and builds one
 * ClickCallback per clickable view. The first full rebind attaches those listeners. Later calls to
 * setFragment only raise bit 0x1, and each click is routed through _internalCallbackOnClick, which
 * chooses the fragment method by source id.
 */
package cn.lantarix.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.lantarix.messenger.R;

public class FragmentTransmitBindingImpl extends FragmentTransmitBinding implements callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2, the software row and the confirm button, are found through their view
        // tags; slots 3 to 8 by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.tv_social_software, 4);
        sViewsWithIds.put(R.id.et_contact_information, 5);
        sViewsWithIds.put(R.id.et_content, 6);
        sViewsWithIds.put(R.id.layout_img, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * These callbacks are created once in the constructor and reused, so a later full rebind
     * installs the same objects again.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentTransmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8: the root, two tagged views and six views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTransmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tzh.mylibrary.view.XAppTitleBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // In executeBindings, mboundView1 receives mCallback1 and mboundView2 receives mCallback2.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.ClickCallback(this, 1);
        // The numbers 1 and 2 match the cases in _internalCallbackOnClick. This binding is passed
        // in as the ClickListener it implements.
        mCallback2 = new callback.ClickCallback(this, 2);
        // This runs after both callbacks exist, so the first rebind can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only one executeBindings acts on, and it makes the rebind
                // reattach both listeners.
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
            // A value of another type throws ClassCastException here; other ids return false.
            setFragment((cn.lantarix.messenger.ui.fragment.home.TransmitFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable cn.lantarix.messenger.ui.fragment.home.TransmitFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 alone makes the next rebind leave the views untouched, since executeBindings
            // acts only on 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property id 3 are told of the change before the rebind is requested.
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
            // The flags are read and cleared together under the lock, so a concurrent setFragment
            // is not lost between the two steps.
            mDirtyFlags = 0;
        }
        // Listeners are attached on a full rebind; each click reads mFragment afresh, so a new
        // fragment needs no reattaching.
        if ((dirtyFlags & 0x2L) != 0) {
            // The listeners are attached on every full invalidation, never removed, so after the
            // first rebind both views stay clickable.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click before setFragment, or after it was set to null, does nothing.
        cn.lantarix.messenger.ui.fragment.home.TransmitFragment fragment = mFragment;
        if (fragment == null) {
            return;
        }
        // Source ids other than 1 and 2 match no case and do nothing.
        switch(sourceId) {
            case 1: {
                // Id 1 comes from the software row.
                fragment.showConfigPicker();
                break;
            }
            case 2: {
                // Id 2 comes from the confirm button.
                fragment.checkAndConfirm();
                break;
            }
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
        flag mapping end*/
}
