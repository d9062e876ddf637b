/*
 * Wires the about screen's layout to an AboutActivity. The constructor locates the views, attaches
 * one click callback and requests a first binding pass. State is the bit set mDirtyFlags, guarded
 * by this object's lock: invalidateAll and setActivity set bits and schedule a pass, and
 * executeBindings takes and clears them. When bit 0x2 is set, that pass attaches the click
 * listener to the text view. A later click reaches _internalCallbackOnClick, which calls
 * openRecordNumber on whatever activity is stored at that moment.
 */
package cn.lantarix.messenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;

import cn.lantarix.messenger.ui.activity.my.AboutActivity;

import cn.lantarix.messenger.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the array mapBindings returns; for example, R.id.info_text
        // lands in slot 4, which the constructor passes on as infoText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.image_view, 3);
        sViewsWithIds.put(R.id.info_text, 4);
        sViewsWithIds.put(R.id.contact_text, 5);
        sViewsWithIds.put(R.id.image_text, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6: the root, the clickable text view and the five
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tzh.mylibrary.view.ImageTextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.tzh.mylibrary.view.XAppTitleBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so it can be fetched from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Overwrites the all-ones field initializer with 0x2, so the first pass does exactly the
        // listener wiring.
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
            // There are no observable fields or child bindings, so a set bit is the only source of
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (1 == variableId) {
            setActivity((cn.lantarix.messenger.ui.activity.my.AboutActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable cn.lantarix.messenger.ui.activity.my.AboutActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x1 alone makes the next pass a no-op for views, because the click callback
            // reads the activity at click time instead of caching it.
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
            // Snapshots and clears the flags under the lock, so a setActivity racing with this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor leaves 0x2, so the first pass attaches mCallback1, and a later
        // setActivity leaves only 0x1, so nothing is reattached. If setActivity runs before the
        // first pass, the flags are 0x3 and the listener is still attached once.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        AboutActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // A null activity, as before setActivity is called, makes the click a silent no-op;
        // sourceId is not checked because only one callback exists.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.openRecordNumber();
        }
    }
    // dirty flag: 0x1 activity changed, 0x2 full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
