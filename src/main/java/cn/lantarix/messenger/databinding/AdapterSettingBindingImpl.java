/*
 * Builds the settings-row binding by mapping the inflated layout into a six-slot array and handing
 * each slot to the parent's fields. Slot 0 is the root layout, and slots 1 to 5 come from the id
 * table. With no bound variables, the dirty flags only track whether the first bind has run, and
 * executeBindings just clears them.
 */
package cn.lantarix.messenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterSettingBindingImpl extends AdapterSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids here assign slots 1 to 5. The casts below read slot 1 as the arrow image and slot 4 as
    // the icon image, so the table and the casts must change together.
    sViewsWithIds.put(2131231116, 1);
    sViewsWithIds.put(2131231642, 2);
    sViewsWithIds.put(2131231626, 3);
    sViewsWithIds.put(2131231107, 4);
    sViewsWithIds.put(2131231493, 5);
  }
  /**
   * Set to all bits so a freshly built binding reports pending work until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;
  public AdapterSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private AdapterSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.tzh.mylibrary.view.function.SwitchButton) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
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
    // The layout has no variables, so every id is acknowledged as handled and the value is
    // dropped.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to write to the views, so a bind only marks the binding clean, and
    // hasPendingBindings then returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
