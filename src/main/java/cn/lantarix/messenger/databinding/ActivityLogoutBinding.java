/*
 * Declares the typed handle for the logout layout. It holds only a title bar, fixed through the
 * protected constructor, and a bindable LogoutActivity that a subclass stores via setActivity;
 * getActivity returns that field as is, null until set.
 */
package cn.lantarix.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lantarix.messenger.ui.activity.my.LogoutActivity;

import com.tzh.mylibrary.view.XAppTitleBar;

public abstract class ActivityLogoutBinding extends ViewDataBinding {

    @NonNull
    public final XAppTitleBar titleBar;

    @Bindable
    protected LogoutActivity activity;

    protected ActivityLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount, XAppTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
    }

    public abstract void setActivity(@Nullable LogoutActivity activity);

    @Nullable
    public LogoutActivity getActivity() {
        return activity;
    }
}
