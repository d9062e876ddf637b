/*
 * Exposes a ShapeTextView, a TextView and a WheelView from a picker dialog layout as final fields.
 * They are set once by a subclass constructor.
 */
package cn.lantarix.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class DialogSocialSoftwareBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.tzh.mylibrary.shapeview.ShapeTextView firstButton;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.contrarywind.view.WheelView wheelPicker;

    protected DialogSocialSoftwareBinding(Object _bindingComponent, View _root, int _localFieldCount, com.tzh.mylibrary.shapeview.ShapeTextView firstButton, android.widget.TextView titleText, com.contrarywind.view.WheelView wheelPicker
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.titleText = titleText;
        this.wheelPicker = wheelPicker;
    }
}
