/*
 * Exposes the views of a settings row as public final fields for callers to fill and listen to:
 * icon, title, subtitle, trailing arrow, switch and the containing layout. The layout declares no
 * bound variables, so nothing here updates the views. The subclass only maps them from the
 * inflated tree and passes them to this constructor.
 */
package cn.lantarix.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterSettingBinding extends ViewDataBinding {
   @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
   @NonNull
  public final android.widget.ImageView iconImage;
   @NonNull
  public final androidx.appcompat.widget.AppCompatImageView arrowImage;
   @NonNull
  public final com.tzh.mylibrary.view.function.SwitchButton switchButton;
   @NonNull
  public final android.widget.TextView titleText;
   @NonNull
  public final android.widget.TextView subtitleText;
  /**
   * Each view argument is stored as given; the subclass casts them from slots of the mapped view
   * array.
   */
  protected AdapterSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      android.widget.ImageView iconImage, androidx.appcompat.widget.AppCompatImageView arrowImage,
      com.tzh.mylibrary.view.function.SwitchButton switchButton,
      android.widget.TextView titleText, android.widget.TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.arrowImage = arrowImage;
    this.switchButton = switchButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
