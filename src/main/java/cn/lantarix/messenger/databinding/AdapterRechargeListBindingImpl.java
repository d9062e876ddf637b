/*
 * Fills one recharge record row with three texts, each a fixed label followed by a value from the
 * item. setRecharge stores the item, sets bit 0x1 and asks for a rebind, while invalidateAll sets
 * 0x2 instead. When either bit is set, executeBindings reads the amount, credited value and time
 * once and writes all three labels. No fields are observed, so a change inside the same item shows
 * only after setRecharge or invalidateAll.
 */
package cn.lantarix.messenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterRechargeListBindingImpl extends AdapterRechargeListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The three texts are tagged (slots 1–3), so none is looked up by id.
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView amountText;
  @NonNull
  private final android.widget.TextView creditedText;
  @NonNull
  private final android.widget.TextView timeText;
  /**
   * Bit 0x1 means a new item and 0x2 means a full invalidation.
   */
  private long mDirtyFlags = -1L;
  public AdapterRechargeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots, 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AdapterRechargeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No view is passed up, because the base class declares none; all views stay private here.
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.amountText = (android.widget.TextView) bindings[1];
    this.amountText.setTag(null);
    this.creditedText = (android.widget.TextView) bindings[2];
    this.creditedText.setTag(null);
    this.timeText = (android.widget.TextView) bindings[3];
    this.timeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so a pending 0x1 bit is discarded. That changes nothing,
        // since either bit triggers the same full write.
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
    // 2 is the item variable's id (BR "dto"), the same one notifyPropertyChanged uses below.
    if (2 == variableId) {
      // A value of another type throws ClassCastException here, while null is accepted.
      setRecharge((cn.lantarix.messenger.ui.dto.buy.RechargeDto) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRecharge(@Nullable cn.lantarix.messenger.ui.dto.buy.RechargeDto Recharge) {
    this.mRecharge = Recharge;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    // This runs after the bit is raised, so the rebind it schedules writes the new item.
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
      dirtyFlags = mDirtyFlags;
      // The flags are taken and cleared together under the lock. A setRecharge that races with
      // this rebind therefore raises a new bit instead of being lost.
      mDirtyFlags = 0;
    }
    // The item is read once, so all three labels describe the same item.
    cn.lantarix.messenger.ui.dto.buy.RechargeDto recharge = mRecharge;
    java.lang.String amount = null;
    java.lang.String credited = null;
    java.lang.String time = null;
    java.lang.String amountLabel = null;
    java.lang.String creditedLabel = null;
    java.lang.String timeLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (recharge != null) {
                // read recharge.amount
                amount = recharge.getAmount();
                // read recharge.credited
                credited = recharge.getCredited();
                // read recharge.getTime()
                time = recharge.getTime();
            }
                // labelled texts; a missing value is shown as "null"
                amountLabel = "充值金额：￥" + amount;
                // Each label is its prefix plus the value's string form. For example, a credited
                // value of "50" shows the prefix followed by 50.
                creditedLabel = "到账：" + credited;
                timeLabel = "充值时间：" + time;
        }
        // This uses the same test as above, so the labels are written only when they were just
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amountLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditedText, creditedLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeLabel);
        }
  }
}
