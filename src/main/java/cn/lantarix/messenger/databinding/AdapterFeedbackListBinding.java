/*
 * Base for the feedback row binding. Only the reply view is exposed publicly, and the bound item
 * is kept in mFeedback, which the subclass reads on each rebind. getFeedback returns whatever was
 * last passed to setFeedback, including null.
 */
package cn.lantarix.messenger.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lantarix.messenger.ui.dto.my.FeedbackListDto;

/**
 * Views of one feedback row. The content, time and reply texts are bound from the feedback item;
 * the adapter only decides whether the reply is shown.
 */
public abstract class AdapterFeedbackListBinding extends ViewDataBinding {
   /**
    * This is the only public view; the content and time texts stay private to the subclass.
    */
   @NonNull
  public final TextView replyText;
   /**
    * The row's item. Change it only through setFeedback, which raises the dirty bit and schedules
    * a rebind.
    */
   @Bindable
  protected FeedbackListDto mFeedback;
  protected AdapterFeedbackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView replyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.replyText = replyText;
  }
  public abstract void setFeedback(@Nullable FeedbackListDto feedback);

  @Nullable
  public FeedbackListDto getFeedback() {
    return mFeedback;
  }
}
