/*
 * Exposes both image views as public final fields, assigned once by the subclass constructor.
 * Callers set pictures and visibility on them directly, since no variable is declared.
 */
package cn.lantarix.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one media cell: the rounded picture and the play icon drawn over video cells.
 */
public abstract class AdapterImageBinding extends ViewDataBinding {
   @NonNull
  public final com.tzh.mylibrary.shapeview.ShapeImageView shapeImageView;
   @NonNull
  public final android.widget.ImageView imageView;
  protected AdapterImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.tzh.mylibrary.shapeview.ShapeImageView shapeImageView,
      android.widget.ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shapeImageView = shapeImageView;
    this.imageView = imageView;
  }
}
