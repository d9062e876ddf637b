/*
 * Exposes the package row's root, its two texts, the old-price text and the secondary button text
 * as public final fields. The constructor assigns them once from the views the subclass mapped. No
 * bindable state is held, so these fields are the only way to update the row.
 */
package cn.lantarix.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one SMS package row. No variable is bound, so the adapter sets the texts, the badge
 * and the click.
 */
public abstract class AdapterRechargeBinding extends ViewDataBinding {
   @NonNull
  public final android.widget.FrameLayout rootLayout;
   @NonNull
  public final android.widget.TextView titleText;
   @NonNull
  public final android.widget.TextView subtitleText;
   /**
    * This field is declared as an AppCompatTextView, so the subclass cast of slot 3 fails if the
    * layout uses another view type there.
    */
   @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOldPrice;
   @NonNull
  public final android.widget.TextView secondaryButton;
  protected AdapterRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout rootLayout, android.widget.TextView titleText,
      android.widget.TextView subtitleText, androidx.appcompat.widget.AppCompatTextView tvOldPrice,
      android.widget.TextView secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tvOldPrice = tvOldPrice;
    this.secondaryButton = secondaryButton;
  }
}
