/*
 * Keeps the bound recharge item in mRecharge for the subclass to read on each rebind. getRecharge
 * returns whatever setRecharge last stored, including null. The constructor passes only the root
 * and the field count up to the superclass.
 */
package cn.lantarix.messenger.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lantarix.messenger.ui.dto.buy.RechargeDto;

/**
 * One recharge record row. It has no view fields: amount, credited and time are all bound from
 * the recharge item.
 */
public abstract class AdapterRechargeListBinding extends ViewDataBinding {
   /**
    * The row's item. Change it only through setRecharge, which raises the dirty bit and schedules
    * a rebind.
    */
   @Bindable
  protected RechargeDto mRecharge;
  protected AdapterRechargeListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setRecharge(@Nullable RechargeDto recharge);

  @Nullable
  public RechargeDto getRecharge() {
    return mRecharge;
  }
}
