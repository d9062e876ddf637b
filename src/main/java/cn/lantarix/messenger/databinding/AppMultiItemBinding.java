/*
 * Base binding for a layout that exposes no views and holds no variables; it only passes its
 * arguments up to ViewDataBinding.
 */
package cn.lantarix.messenger.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AppMultiItemBinding extends ViewDataBinding {
  protected AppMultiItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
