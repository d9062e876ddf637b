/*
 * Exposes the agreement dialog's text view and its confirm and cancel ShapeTextView buttons to
 * callers, which set the text and click listeners themselves. The constructor just stores what the
 * subclass maps from the layout.
 */
package cn.lantarix.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAgreementBinding extends ViewDataBinding {
   @NonNull
  public final com.tzh.mylibrary.shapeview.ShapeTextView confirmButton;
   @NonNull
  public final android.widget.TextView contentText;
   @NonNull
  public final com.tzh.mylibrary.shapeview.ShapeTextView cancelButton;
  protected DialogAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.tzh.mylibrary.shapeview.ShapeTextView confirmButton, android.widget.TextView contentText,
      com.tzh.mylibrary.shapeview.ShapeTextView cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.contentText = contentText;
    this.cancelButton = cancelButton;
  }
}
