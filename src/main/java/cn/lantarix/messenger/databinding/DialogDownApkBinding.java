/*
 * Holds the download dialog's progress view, title, percent text and action button as public
 * fields for callers to update. The constructor only stores the four views the subclass maps from
 * the inflated layout.
 */
package cn.lantarix.messenger.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tzh.mylibrary.shapeview.ShapeTextView;
import com.tzh.mylibrary.view.function.DirectionView;

public abstract class DialogDownApkBinding extends ViewDataBinding {
   @NonNull
  public final DirectionView progressView;
   @NonNull
  public final TextView titleText;
   @NonNull
  public final ShapeTextView actionButton;
   @NonNull
  public final TextView percentText;
  /**
   * Arguments are stored in the order given, so the subclass must pass the views in this parameter
   * order.
   */
  protected DialogDownApkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DirectionView progressView, TextView titleText, ShapeTextView actionButton,
      TextView percentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.percentText = percentText;
  }
}
