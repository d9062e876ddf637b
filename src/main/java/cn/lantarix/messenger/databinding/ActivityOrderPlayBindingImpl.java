/*
 * Connects the order layout to ActivityOrderPlayBinding and routes taps on two rows and one text
 * view to OrderPlayActivity. The constructor maps the tree into an 8-slot array and gives the four
 * id-found views to the base class. It keeps the three clickable views, makes one handler each,
 * then marks a full rebind. mDirtyFlags, guarded by this binding's lock, links setActivity and
 * invalidateAll to executeBindings, which attaches the handlers only on a full rebind.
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
import cn.lantarix.messenger.ui.activity.order.OrderPlayActivity;

public class ActivityOrderPlayBindingImpl extends ActivityOrderPlayBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 are tagged: the root and the clickable views. Id-only views take
        // slots 4 to 7, so the bindings array has 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_tips_title, 5);
        sViewsWithIds.put(R.id.iv_zfb_select, 6);
        sViewsWithIds.put(R.id.iv_wechat_select, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityOrderPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers slots 0 to 7: four tagged views and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOrderPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes come from the table above: priceText is slot 4 (R.id.tv_price), tipView 5,
        // smsCheck 6, wechatCheck 7. The argument order follows the base constructor, not the slot
        // order. Swapping the two TextView indexes would still run, but the views would land in
        // the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            );
        // Clearing each tag frees it once mapBindings has used it to find the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        // Sets only 0x2, so the first executeBindings attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit; 0x2 alone already makes executeBindings attach all
                // listeners.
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
        // Id 1 is the activity property, matching notifyPropertyChanged(1) in setActivity. A
        // wrong-typed non-null value throws ClassCastException, null clears the field, and any
        // other id returns false.
        if (1 == variableId) {
            setActivity((cn.lantarix.messenger.ui.activity.order.OrderPlayActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable cn.lantarix.messenger.ui.activity.order.OrderPlayActivity Activity) {
        this.mActivity = Activity;
        // The handlers read the field at click time, so a new activity takes effect without
        // reattaching them.
        synchronized(this) {
            // Worked case: the flags are 0 after the first pass and setActivity makes them 0x1.
            // hasPendingBindings then turns true, and the next executeBindings clears the flags
            // without touching the listeners.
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
            // Taking and zeroing under one lock keeps a bit raised during this pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With a null activity, a click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                OrderPlayActivity activity = this.mActivity;
                if ((activity) != (null)) {
                    // The number passed is the case number itself: row 1 gives 1, row 2 gives 2.
                    activity.selectPayMethod(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                OrderPlayActivity activity = this.mActivity;
                if ((activity) != (null)) {
                    activity.selectPayMethod(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                OrderPlayActivity activity = this.mActivity;
                if ((activity) != (null)) {
                    activity.pay();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 activity changed, 0x2 full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
