/*
 * Holds the register screen's seven typed view handles and its activity variable. A subclass
 * supplies the found views through the constructor and implements setActivity, and getActivity
 * here reads the stored field back unchanged.
 */
package cn.lantarix.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Register screen. codeInput holds the phone number and phoneInput the SMS code; firstButton
 * asks for the code and the register button calls register. contentLayout is the agreement row,
 * avatarView its check icon and tvXy its text.
 */
public abstract class ActivityRegisterBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView avatarView;
    @NonNull
    public final android.widget.EditText codeInput;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.TextView firstButton;
    /**
     * passwordInput receives the et_pwd view, slot 5 in the subclass's table.
     */
    @NonNull
    public final android.widget.EditText passwordInput;
    @NonNull
    public final android.widget.EditText phoneInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvXy;

    /**
     * Written only by the subclass's setActivity; the subclass's click handlers read it at the
     * moment of each click.
     */
    @Bindable
    protected cn.lantarix.messenger.ui.activity.login.RegisterActivity mActivity;

    /**
     * Parameters come in alphabetical field order, not layout order, and the subclass must cast
     * each slot to match: slot 7 goes to avatarView, slot 3 to codeInput, slot 1 to firstButton
     * and slot 8 to tvXy.
     */
    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView avatarView, android.widget.EditText codeInput, android.widget.LinearLayout contentLayout, android.widget.TextView firstButton, android.widget.EditText passwordInput, android.widget.EditText phoneInput, androidx.appcompat.widget.AppCompatTextView tvXy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.codeInput = codeInput;
        this.contentLayout = contentLayout;
        this.firstButton = firstButton;
        this.passwordInput = passwordInput;
        this.phoneInput = phoneInput;
        this.tvXy = tvXy;
    }

    public abstract void setActivity(@Nullable cn.lantarix.messenger.ui.activity.login.RegisterActivity activity);

    /**
     * Null until setActivity has been called, or after it was given null.
     */
    @Nullable
    public cn.lantarix.messenger.ui.activity.login.RegisterActivity getActivity() {
        return mActivity;
    }
}
