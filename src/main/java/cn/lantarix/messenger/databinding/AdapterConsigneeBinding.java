/*
 * Holds the row's root layout and three text views as public final fields. The subclass
 * constructor assigns them once from its mapped views. Callers reach these fields directly,
 * because the binding declares no variables.
 */
package cn.lantarix.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one recipient row. No variable is bound, so the adapter sets the texts and the click.
 */
public abstract class AdapterConsigneeBinding extends ViewDataBinding {
   @NonNull
  public final android.widget.LinearLayout rootLayout;
   @NonNull
  public final android.widget.TextView defaultText;
   @NonNull
  public final android.widget.TextView nameText;
   @NonNull
  public final android.widget.TextView addressText;
  protected AdapterConsigneeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout rootLayout, android.widget.TextView defaultText,
      android.widget.TextView nameText, android.widget.TextView addressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.defaultText = defaultText;
    this.nameText = nameText;
    this.addressText = addressText;
  }
}
