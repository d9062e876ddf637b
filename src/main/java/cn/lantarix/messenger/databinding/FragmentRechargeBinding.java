/*
 * Exposes a RecyclerView, an XSmartRefreshLayout and an XAppTitleBar as final fields, plus a
 * bindable RechargeFragment variable. A subclass passes the views to the constructor once and
 * implements setRechargeFragment to store the variable and trigger rebinding.
 */
package cn.lantarix.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentRechargeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerList;
    @NonNull
    public final com.tzh.mylibrary.view.XSmartRefreshLayout refreshLayout;
    @NonNull
    public final com.tzh.mylibrary.view.XAppTitleBar titleBar;
    /**
     * This stays null until setRechargeFragment is called with a value.
     */
    @Bindable
    protected cn.lantarix.messenger.ui.fragment.home.RechargeFragment mRechargeFragment;

    /**
     * The three views are assigned in parameter order and cannot be replaced afterwards.
     */
    protected FragmentRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerList, com.tzh.mylibrary.view.XSmartRefreshLayout refreshLayout, com.tzh.mylibrary.view.XAppTitleBar titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerList = recyclerList;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }
    /**
     * Null is accepted; callers may clear the variable this way.
     */
    public abstract void setRechargeFragment(@Nullable cn.lantarix.messenger.ui.fragment.home.RechargeFragment RechargeFragment);
}
