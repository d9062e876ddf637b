/*
 * Holds final references to two ShapeTextViews and two TextViews of a dialog. A subclass hands
 * these in after mapping them out of the inflated layout, and they cannot change once the
 * constructor has run.
 */
package cn.lantarix.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class DialogHintBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.tzh.mylibrary.shapeview.ShapeTextView firstButton;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final com.tzh.mylibrary.shapeview.ShapeTextView secondButton;
    @NonNull
    public final android.widget.TextView secondText;

    protected DialogHintBinding(Object _bindingComponent, View _root, int _localFieldCount, com.tzh.mylibrary.shapeview.ShapeTextView firstButton, android.widget.TextView firstText, com.tzh.mylibrary.shapeview.ShapeTextView secondButton, android.widget.TextView secondText
        ) {
        // The local field count is passed straight up; the implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.firstText = firstText;
        this.secondButton = secondButton;
        this.secondText = secondText;
    }
}
