/*
 * Declares the settings screen's single list handle and its activity variable, which a concrete
 * subclass fills and sets.
 */
package cn.lantarix.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Settings screen: the menu list and the bindable activity.
 */
public abstract class ActivitySettingBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleView;

    @Bindable
    protected cn.lantarix.messenger.ui.activity.my.SettingActivity mActivity;

    /**
     * The subclass passes in the view from its slot 1; the field is final and assigned only here.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recycleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
    }

    public abstract void setActivity(@Nullable cn.lantarix.messenger.ui.activity.my.SettingActivity activity);
}
