/*
 * Holds the order screen's views as public fields, plus the activity that the pay-method and pay
 * clicks go to. A subclass passes the found views to the protected constructor and implements
 * setActivity to write mActivity.
 */
package cn.lantarix.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Order screen: the price, a tip, the check icons of the two pay methods, and the bindable
 * activity whose selectPayMethod and pay the rows and the pay button call.
 */
public abstract class ActivityOrderPlayBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView priceText;
    /**
     * The subclass fills this from slot 6, the view with id R.id.iv_zfb_select.
     */
    @NonNull
    public final android.widget.ImageView smsCheck;
    @NonNull
    public final android.widget.TextView tipView;
    @NonNull
    public final android.widget.ImageView wechatCheck;

    @Bindable
    protected cn.lantarix.messenger.ui.activity.order.OrderPlayActivity mActivity;

    protected ActivityOrderPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView priceText, android.widget.ImageView smsCheck, android.widget.TextView tipView, android.widget.ImageView wechatCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceText = priceText;
        this.smsCheck = smsCheck;
        this.tipView = tipView;
        this.wechatCheck = wechatCheck;
    }

    public abstract void setActivity(@Nullable cn.lantarix.messenger.ui.activity.order.OrderPlayActivity activity);
}
