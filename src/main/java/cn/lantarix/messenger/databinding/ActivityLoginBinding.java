/*
 * Declares the typed handle for the login layout: eight views fixed through the protected
 * constructor, plus a bindable LoginActivity reference. The views include the login button, the
 * account and password inputs, and the shape container. A subclass fills the views and stores the
 * activity in setActivity, and getActivity hands back that field, null until set. All eight views
 * are passed positionally, so the constructor's argument order must match the subclass's casts.
 */
package cn.lantarix.messenger.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lantarix.messenger.ui.activity.login.LoginActivity;

import com.tzh.mylibrary.shapeview.ShapeEditText;
import com.tzh.mylibrary.shapeview.ShapeLinearLayout;
import com.tzh.mylibrary.shapeview.ShapeTextView;
import com.tzh.mylibrary.view.XAppTitleBar;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    @Bindable
    protected LoginActivity activity;
    @NonNull
    public final ShapeTextView loginButton;
    @NonNull
    public final ShapeEditText accountEdit;
    @NonNull
    public final ShapeEditText passwordEdit;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ShapeLinearLayout shapeContainer;
    @NonNull
    public final LinearLayout linearContainer;
    @NonNull
    public final XAppTitleBar titleBar;
    /**
     * In the shown implementation this field receives the view with id title_text_view.
     */
    @NonNull
    public final AppCompatTextView registerText;


    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeTextView loginButton, ShapeEditText accountEdit, ShapeEditText passwordEdit, ImageView iconView, ShapeLinearLayout shapeContainer, LinearLayout linearContainer, XAppTitleBar titleBar, AppCompatTextView registerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.accountEdit = accountEdit;
        this.passwordEdit = passwordEdit;
        this.iconView = iconView;
        this.shapeContainer = shapeContainer;
        this.linearContainer = linearContainer;
        this.titleBar = titleBar;
        this.registerText = registerText;
    }

    /**
     * The implementation pairs storing the activity with setting a dirty bit and requesting a
     * rebind.
     */
    public abstract void setActivity(@Nullable LoginActivity activity);

    @Nullable
    public LoginActivity getActivity() {
        return activity;
    }
}
