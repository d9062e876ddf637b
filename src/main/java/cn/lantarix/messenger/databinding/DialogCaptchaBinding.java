/*
 * Holds the captcha dialog's code input field, the image view for the captcha picture and the
 * confirm button. It only stores the views handed in by its subclass and leaves filling and
 * reading them to callers.
 */
package cn.lantarix.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCaptchaBinding extends ViewDataBinding {
   @NonNull
  public final com.tzh.mylibrary.shapeview.ShapeEditText codeInput;
   @NonNull
  public final android.widget.ImageView captchaImage;
   @NonNull
  public final com.tzh.mylibrary.shapeview.ShapeTextView confirmButton;
  protected DialogCaptchaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.tzh.mylibrary.shapeview.ShapeEditText codeInput, android.widget.ImageView captchaImage,
      com.tzh.mylibrary.shapeview.ShapeTextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.captchaImage = captchaImage;
    this.confirmButton = confirmButton;
  }
}
