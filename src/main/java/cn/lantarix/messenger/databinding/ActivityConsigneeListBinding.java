/*
 * Declares the typed handle for the consignee list layout: a title bar, a refresh layout, a
 * recycler view and a linear container, each fixed at construction through the protected
 * constructor. It also holds a bindable activity reference that a subclass stores in setActivity.
 * getActivity returns that field as is, null until set, and nothing in this class reads it.
 */
package cn.lantarix.messenger.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lantarix.messenger.ui.activity.my.ConsigneeListActivity;

import com.tzh.mylibrary.view.XAppTitleBar;
import com.tzh.mylibrary.view.XSmartRefreshLayout;

public abstract class ActivityConsigneeListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout listContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final XSmartRefreshLayout refreshLayout;
    @NonNull
    public final XAppTitleBar titleBar;

    @Bindable
    protected ConsigneeListActivity activity;

    protected ActivityConsigneeListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout listContainer, RecyclerView recyclerView, XSmartRefreshLayout refreshLayout, XAppTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    public abstract void setActivity(@Nullable ConsigneeListActivity activity);

    @Nullable
    public ConsigneeListActivity getActivity() {
        return activity;
    }
}
