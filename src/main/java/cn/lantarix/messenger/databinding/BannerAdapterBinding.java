/*
 * Gives callers the banner's image view and its RelativeLayout container as fields; the subclass
 * maps both from the inflated layout and passes them in.
 */
package cn.lantarix.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BannerAdapterBinding extends ViewDataBinding {
   @NonNull
  public final android.widget.ImageView bannerImage;
   @NonNull
  public final android.widget.RelativeLayout bannerContainer;
  protected BannerAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView bannerImage, android.widget.RelativeLayout bannerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.bannerContainer = bannerContainer;
  }
}
