/*
 * Builds the package row binding with no variables. mapBindings returns five views. The root in
 * slot 0 becomes rootLayout, and the four id-matched views fill titleText, subtitleText,
 * tvOldPrice and secondaryButton in slot order. As a result, the price view lands in subtitleText
 * and the recommend view in secondaryButton. The only state is one dirty flag, which invalidateAll
 * sets and executeBindings clears.
 */
package cn.lantarix.messenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.lantarix.messenger.R;

public class AdapterRechargeBindingImpl extends AdapterRechargeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The root is slot 0 (rootLayout); the four views found by id take slots 1–4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_price, 2);
    sViewsWithIds.put(R.id.tv_old_price, 3);
    sViewsWithIds.put(R.id.tv_recommend, 4);
  }
  private long mDirtyFlags = -1L;
  public AdapterRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AdapterRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Only the root carries a plain tag that needs clearing; the other four views were matched by
    // id.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // This requests the first rebind. Until it runs, hasPendingBindings returns true.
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
