/*
 * Holds final references to the views of a profile-style fragment layout (images, panels, a list,
 * a title bar, labels and a button), plus a bindable MyFragment variable. A subclass supplies all
 * ten views in constructor order and implements setHome. That subclass sends clicks to the
 * fragment through this variable.
 */
package cn.lantarix.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentMyBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView avatarImage;
    @NonNull
    public final com.tzh.mylibrary.shapeview.ShapeImageView badgeImage;
    @NonNull
    public final com.tzh.mylibrary.shapeview.ShapeLinearLayout firstPanel;
    @NonNull
    public final com.tzh.mylibrary.shapeview.ShapeLinearLayout secondPanel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView menuList;
    @NonNull
    public final com.tzh.mylibrary.view.XAppTitleBar titleBar;
    @NonNull
    public final android.widget.TextView firstLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondLabel;
    @NonNull
    public final android.widget.TextView thirdLabel;
    @NonNull
    public final com.tzh.mylibrary.shapeview.ShapeTextView actionButton;
    /**
     * This can be null, in which case clicks routed through the subclass are ignored.
     */
    @Bindable
    protected cn.lantarix.messenger.ui.fragment.home.MyFragment mHome;

    /**
     * Constructor order differs from slot order; for example, avatarImage comes from slot 10 and
     * actionButton from slot 6.
     */
    protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView avatarImage, com.tzh.mylibrary.shapeview.ShapeImageView badgeImage, com.tzh.mylibrary.shapeview.ShapeLinearLayout firstPanel, com.tzh.mylibrary.shapeview.ShapeLinearLayout secondPanel, androidx.recyclerview.widget.RecyclerView menuList, com.tzh.mylibrary.view.XAppTitleBar titleBar, android.widget.TextView firstLabel, androidx.appcompat.widget.AppCompatTextView secondLabel, android.widget.TextView thirdLabel, com.tzh.mylibrary.shapeview.ShapeTextView actionButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.menuList = menuList;
        this.titleBar = titleBar;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.actionButton = actionButton;
    }
    /**
     * The implementation stores the fragment, sets dirty bit 0x1, notifies property id 3 and
     * requests a rebind.
     */
    public abstract void setHome(@Nullable cn.lantarix.messenger.ui.fragment.home.MyFragment Home);
}
