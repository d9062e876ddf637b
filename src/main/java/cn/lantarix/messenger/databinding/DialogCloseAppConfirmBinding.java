/*
 * Exposes the close-confirm dialog's title, message and confirm texts and its two divider views,
 * so callers can set text and listeners. This class only keeps the views its subclass maps from
 * the layout.
 */
package cn.lantarix.messenger.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCloseAppConfirmBinding extends ViewDataBinding {
   @NonNull
  public final TextView titleText;
   @NonNull
  public final TextView messageText;
   @NonNull
  public final View divider;
   @NonNull
  public final View verticalDivider;
   @NonNull
  public final TextView confirmText;
  protected DialogCloseAppConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView messageText, View divider, View verticalDivider,
      TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.messageText = messageText;
    this.divider = divider;
    this.verticalDivider = verticalDivider;
    this.confirmText = confirmText;
  }
}
