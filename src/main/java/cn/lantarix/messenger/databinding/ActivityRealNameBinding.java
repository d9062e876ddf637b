/*
 * Holds the real-name screen's two text inputs as public fields, plus the activity that the submit
 * click is sent to. A subclass passes the inputs to the protected constructor and implements
 * setActivity to write mActivity.
 */
package cn.lantarix.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Real-name screen: the name and ID-card inputs, and the bindable activity whose submit the
 * button calls.
 */
public abstract class ActivityRealNameBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText idCardInput;
    @NonNull
    public final android.widget.EditText nameInput;

    /**
     * Only the subclass's setActivity writes this; the click handler reads it each time a click
     * arrives.
     */
    @Bindable
    protected cn.lantarix.messenger.ui.activity.my.RealNameActivity mActivity;

    protected ActivityRealNameBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText idCardInput, android.widget.EditText nameInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idCardInput = idCardInput;
        this.nameInput = nameInput;
    }

    public abstract void setActivity(@Nullable cn.lantarix.messenger.ui.activity.my.RealNameActivity activity);
}
