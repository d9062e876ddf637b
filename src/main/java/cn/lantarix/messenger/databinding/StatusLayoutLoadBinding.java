/*
 * Abstract base for the loading view's binding; it only hands the binding component, root view and
 * local field count up to ViewDataBinding.
 */
package cn.lantarix.messenger.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Loading view of the status layout: a spinner and a text. No field or variable is used.
 */
public abstract class StatusLayoutLoadBinding extends ViewDataBinding {
    protected StatusLayoutLoadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
