/*
 * Wires the login layout to a LoginActivity through three click callbacks: on the login button, a
 * text view at slot 2 and a text view at slot 3. Unlike the other screens here, the root at slot 0
 * is the shape container itself, so it doubles as a public field. The constructor locates the
 * views, creates callbacks 1 to 3 and requests a first pass. executeBindings attaches the
 * listeners when bit 0x2 is set. _internalCallbackOnClick routes each click by callback id to
 * validateAndLogin, navigateToResetPwd or navigateToRegister on the activity stored at click time.
 */
package cn.lantarix.messenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;

import cn.lantarix.messenger.ui.activity.login.LoginActivity;

import cn.lantarix.messenger.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 have no id entry here; R.id.title_text_view maps to slot 9, which the
        // constructor passes on as registerText.
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.account_edit, 5);
        sViewsWithIds.put(R.id.password_edit, 6);
        sViewsWithIds.put(R.id.linear_container, 7);
        sViewsWithIds.put(R.id.icon_view, 8);
        sViewsWithIds.put(R.id.title_text_view, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9: the root, three clickable views and six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tzh.mylibrary.shapeview.ShapeTextView) bindings[1]
            , (com.tzh.mylibrary.shapeview.ShapeEditText) bindings[5]
            , (com.tzh.mylibrary.shapeview.ShapeEditText) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.tzh.mylibrary.shapeview.ShapeLinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (com.tzh.mylibrary.view.XAppTitleBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.loginButton.setTag(null);
        this.shapeContainer.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        // Id 1 goes on loginButton and routes to validateAndLogin.
        mCallback1 = new ClickCallback(this, 1);
        // Replaces the all-ones initial flags with 0x2, so the first pass attaches all three
        // listeners.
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
            // Any set bit means a pass is still due; there are no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the activity; other ids return false.
        if (1 == variableId) {
            setActivity((cn.lantarix.messenger.ui.activity.login.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable cn.lantarix.messenger.ui.activity.login.LoginActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x1 marks the activity change, but no view reads the activity, so the pass it
            // schedules rewires nothing.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the id setVariable accepts, so observers of this binding see the
        // activity change.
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
            // Reading and zeroing the flags under the lock means bits set mid-pass survive for the
            // next scheduled pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: a setActivity before the first pass leaves 0x3, and 0x3 & 0x2 is nonzero, so
        // all three listeners attach; a later setActivity leaves 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.loginButton.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown id matches no case, and the click is dropped.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                LoginActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // A null activity turns the reset-password click into a no-op.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.navigateToResetPwd();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                LoginActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // The register click gets the same null guard.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.navigateToRegister();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                LoginActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // The login click gets the same guard; the activity is re-read for each click, so
                // a replaced activity takes effect at once.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.validateAndLogin();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 activity changed, 0x2 full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
