/*
 * Abstract base for the state view's binding, forwarding the binding component, root view and
 * local field count to ViewDataBinding unchanged.
 */
package cn.lantarix.messenger.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * State view of the status layout: a single text. No field or variable is used.
 */
public abstract class StatusLayoutStateBinding extends ViewDataBinding {
    protected StatusLayoutStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
