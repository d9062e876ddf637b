/*
 * Declares the typed handle for the about screen's layout: five view references fixed at
 * construction, plus an activity reference that the layout's click handling calls into. A concrete
 * subclass fills the views through the protected constructor. That subclass also decides in
 * setActivity what else happens when the activity is swapped. getActivity only reads the stored
 * field, so it returns null until a subclass has stored one.
 */
package cn.lantarix.messenger.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lantarix.messenger.ui.activity.my.AboutActivity;

import com.tzh.mylibrary.view.ImageTextView;
import com.tzh.mylibrary.view.XAppTitleBar;

public abstract class ActivityAboutBinding extends ViewDataBinding {

    @NonNull
    public final ImageTextView imageText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final XAppTitleBar titleBar;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView contactText;

    @Bindable
    protected AboutActivity activity;

    protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageTextView imageText, ImageView imageView, XAppTitleBar titleBar, TextView infoText, TextView contactText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageText = imageText;
        this.imageView = imageView;
        this.titleBar = titleBar;
        this.infoText = infoText;
        this.contactText = contactText;
    }

    public abstract void setActivity(@Nullable AboutActivity activity);

    @Nullable
    public AboutActivity getActivity() {
        return activity;
    }
}
