/*
 * Exposes three final view references for a loading dialog: a RelativeLayout, an image view and a
 * text view. They are supplied once by a subclass constructor and never reassigned.
 */
package cn.lantarix.messenger.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

public abstract class DialogLoadingBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView loadingIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView loadingText;

    protected DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, androidx.appcompat.widget.AppCompatImageView loadingIcon, androidx.appcompat.widget.AppCompatTextView loadingText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // rootLayout is whatever view the subclass passes; in the implementation it is slot 1, not
        // the layout's root view.
        this.rootLayout = rootLayout;
        this.loadingIcon = loadingIcon;
        this.loadingText = loadingText;
    }
}
