/*
 * Maps the captcha dialog into four slots and passes the three non-root views to the parent. The
 * root ShapeLinearLayout takes slot 0, and the input, image and confirm button take slots 1 to 3
 * through the id table. With no bound variables, mDirtyFlags only shows whether the first pass is
 * still pending, and executeBindings clears it without touching any view.
 */
package cn.lantarix.messenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogCaptchaBindingImpl extends DialogCaptchaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131231010, 1);
    sViewsWithIds.put(2131231108, 2);
    sViewsWithIds.put(2131231606, 3);
  }
  @NonNull
  private final com.tzh.mylibrary.shapeview.ShapeLinearLayout rootLayout;
  private long mDirtyFlags = -1L;
  public DialogCaptchaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count of 4 covers the root plus three id entries; an id added to the table needs a
    // larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogCaptchaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.tzh.mylibrary.shapeview.ShapeEditText) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (com.tzh.mylibrary.shapeview.ShapeTextView) bindings[3]
        );
    this.rootLayout = (com.tzh.mylibrary.shapeview.ShapeLinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The first pass queued here does no view work; it only clears the pending flag.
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
    // Any id is accepted and dropped, because the layout has no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
