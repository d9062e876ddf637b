/*
 * Maps the close-confirm dialog into six slots and hands five of them to the parent. The root
 * ShapeConstraintLayout takes slot 0, and five views take slots 1 to 5 via the id table. No
 * variables are bound, so the dirty flag only records whether the first pass is pending, and
 * executeBindings clears it.
 */
package cn.lantarix.messenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.lantarix.messenger.R;

public class DialogCloseAppConfirmBindingImpl extends DialogCloseAppConfirmBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131230943, 1);
    // This id is read from R, not written as a literal. It must match the id the layout
    // gives the divider, or slot 2 stays null.
    sViewsWithIds.put(R.id.line, 2);
    sViewsWithIds.put(2131230932, 3);
    sViewsWithIds.put(2131231660, 4);
    sViewsWithIds.put(2131231176, 5);
  }
  @NonNull
  private final com.tzh.mylibrary.shapeview.ShapeConstraintLayout rootLayout;
  private long dirtyFlags = -1L;
  public DialogCloseAppConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots cover the root and the five ids listed in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogCloseAppConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are not in field order: slot 3 becomes the title, slot 1 the message, slot 2 the
    // divider, slot 5 the vertical divider and slot 4 the confirm text.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (com.tzh.mylibrary.shapeview.ShapeConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id without storing a value, since the layout has no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
