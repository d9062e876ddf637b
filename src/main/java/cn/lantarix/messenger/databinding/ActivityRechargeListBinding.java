/*
 * Declares the typed handles for the recharge-records screen and the activity variable its layout
 * can bind. A concrete subclass finds the views, passes them in through the constructor and
 * implements setActivity.
 */
package cn.lantarix.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Recharge records: the paged list inside its refresh layout,
 * and the bindable activity.
 */
public abstract class ActivityRechargeListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    @NonNull
    public final com.tzh.mylibrary.view.XSmartRefreshLayout smartLayout;

    /**
     * Protected, so only a subclass writes it, through its setActivity.
     */
    @Bindable
    protected cn.lantarix.messenger.ui.activity.my.RechargeListActivity mActivity;

    /**
     * Both view fields are final and set here once, so they keep pointing at the same views for
     * the binding's whole life.
     */
    protected ActivityRechargeListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recycleView, com.tzh.mylibrary.view.XSmartRefreshLayout smartLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
        this.smartLayout = smartLayout;
    }

    public abstract void setActivity(@Nullable cn.lantarix.messenger.ui.activity.my.RechargeListActivity activity);
}
