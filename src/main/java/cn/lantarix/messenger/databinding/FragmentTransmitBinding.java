/*
 * Declares the transmit screen's six id-matched views as public final fields, which the subclass
 * constructor assigns once. It also holds the bindable fragment reference that clicks are routed
 * to. The abstract setter lets the subclass raise its dirty bit and notify listeners whenever the
 * fragment changes. getFragment simply returns the last value stored, which may be null.
 */
package cn.lantarix.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Transmit screen views plus the TransmitFragment variable that the click handlers call into.
 */
public abstract class FragmentTransmitBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.tzh.mylibrary.view.XAppTitleBar titleBar;
    @NonNull
    public final android.widget.TextView label;
    /**
     * The subclass fills editFirst from the view with id et_contact_information.
     */
    @NonNull
    public final android.widget.EditText editFirst;
    /**
     * This field is declared as AppCompatEditText, unlike editFirst, so the layout view must be of
     * that type for the subclass cast to succeed.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etContent;
    @NonNull
    public final android.widget.LinearLayout containerLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Null until setFragment is called. It may be set back to null, and clicks then do nothing.
     */
    @Bindable
    protected cn.lantarix.messenger.ui.fragment.home.TransmitFragment mFragment;

    protected FragmentTransmitBinding(Object _bindingComponent, View _root, int _localFieldCount, com.tzh.mylibrary.view.XAppTitleBar titleBar, android.widget.TextView label, android.widget.EditText editFirst, androidx.appcompat.widget.AppCompatEditText etContent, android.widget.LinearLayout containerLayout, androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.label = label;
        this.editFirst = editFirst;
        this.etContent = etContent;
        this.containerLayout = containerLayout;
        this.recyclerView = recyclerView;
    }
    public abstract void setFragment(@Nullable cn.lantarix.messenger.ui.fragment.home.TransmitFragment fragment);

    @Nullable
    public cn.lantarix.messenger.ui.fragment.home.TransmitFragment getFragment() {
        return mFragment;
    }
}
