/*
 * Declares final references to two ShapeEditTexts, a title bar, two ShapeTextViews and an
 * AppCompatTextView, plus a bindable HomeFragment variable. A subclass supplies the views through
 * the constructor and implements setHomeFragment. That subclass routes button clicks to the
 * fragment held here.
 */
package cn.lantarix.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentHomeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.tzh.mylibrary.shapeview.ShapeEditText searchInput;
    @NonNull
    public final com.tzh.mylibrary.shapeview.ShapeEditText secondInput;
    @NonNull
    public final com.tzh.mylibrary.view.XAppTitleBar titleBar;
    @NonNull
    public final com.tzh.mylibrary.shapeview.ShapeTextView firstButton;
    @NonNull
    public final com.tzh.mylibrary.shapeview.ShapeTextView secondButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleLabel;
    /**
     * This may be null; click handlers in the subclass check it before calling into it.
     */
    @Bindable
    protected cn.lantarix.messenger.ui.fragment.home.HomeFragment mHomeFragment;

    /**
     * Parameter order is fixed and does not follow slot order; the implementation passes slot 6 as
     * searchInput and slot 4 as secondInput.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.tzh.mylibrary.shapeview.ShapeEditText searchInput, com.tzh.mylibrary.shapeview.ShapeEditText secondInput, com.tzh.mylibrary.view.XAppTitleBar titleBar, com.tzh.mylibrary.shapeview.ShapeTextView firstButton, com.tzh.mylibrary.shapeview.ShapeTextView secondButton, androidx.appcompat.widget.AppCompatTextView titleLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.secondInput = secondInput;
        this.titleBar = titleBar;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleLabel = titleLabel;
    }
    /**
     * The implementation stores the value, marks it dirty, notifies property id 3 and requests a
     * rebind.
     */
    public abstract void setHomeFragment(@Nullable cn.lantarix.messenger.ui.fragment.home.HomeFragment HomeFragment);
}
