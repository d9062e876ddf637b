/*
 * Holds the reset-password screen's typed view handles, among them the title bar, both password
 * fields and the two action buttons, plus its activity variable. A subclass supplies the found
 * views and implements setActivity, and getActivity reads the stored field back unchanged.
 */
package cn.lantarix.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Reset-password screen. codeInput holds the phone number and phoneInput the SMS code;
 * firstButton sends the code and secondButton resets the password.
 */
public abstract class ActivityResetPwdBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText codeInput;
    @NonNull
    public final android.widget.EditText confirmPasswordInput;
    @NonNull
    public final android.widget.TextView firstButton;
    @NonNull
    public final android.widget.EditText newPasswordInput;
    @NonNull
    public final android.widget.EditText phoneInput;
    @NonNull
    public final android.widget.TextView secondButton;
    @NonNull
    public final com.tzh.mylibrary.view.XAppTitleBar titleBar;

    /**
     * Written only by the subclass's setActivity; both click handlers read it at the moment of
     * each click.
     */
    @Bindable
    protected cn.lantarix.messenger.ui.activity.login.ResetPwdActivity mActivity;

    /**
     * Parameters follow alphabetical field order, and the subclass maps slots to them: slot 4 to
     * codeInput, slot 7 to confirmPasswordInput, slot 2 to secondButton and slot 3 to titleBar.
     */
    protected ActivityResetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText codeInput, android.widget.EditText confirmPasswordInput, android.widget.TextView firstButton, android.widget.EditText newPasswordInput, android.widget.EditText phoneInput, android.widget.TextView secondButton, com.tzh.mylibrary.view.XAppTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeInput = codeInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.firstButton = firstButton;
        this.newPasswordInput = newPasswordInput;
        this.phoneInput = phoneInput;
        this.secondButton = secondButton;
        this.titleBar = titleBar;
    }

    public abstract void setActivity(@Nullable cn.lantarix.messenger.ui.activity.login.ResetPwdActivity activity);

    /**
     * Null until setActivity has been called, or after it was given null.
     */
    @Nullable
    public cn.lantarix.messenger.ui.activity.login.ResetPwdActivity getActivity() {
        return mActivity;
    }
}
