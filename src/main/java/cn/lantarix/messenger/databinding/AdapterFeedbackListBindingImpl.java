/*
 * Renders one feedback item into three texts: its content, its creation time with each T replaced
 * by a space, and its reply after a fixed label. setFeedback stores the item, raises bit 0x1 and
 * asks for a rebind, while invalidateAll sets bit 0x2 instead. executeBindings snapshots and
 * clears the flags under the lock. If either bit was set, it reads the item once and writes all
 * three texts.
 */
package cn.lantarix.messenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterFeedbackListBindingImpl extends AdapterFeedbackListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Every view here is tagged (slots 1–3), so none is looked up by id.
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView contentText;
  @NonNull
  private final android.widget.TextView timeText;
  /**
   * Bit 0x1 means a new item and 0x2 means a full invalidation.
   */
  private long mDirtyFlags = -1L;
  public AdapterFeedbackListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0 and the content, time and reply texts at 1, 2 and 3, each placed
    // by its tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AdapterFeedbackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.contentText = (android.widget.TextView) bindings[1];
    this.contentText.setTag(null);
    this.timeText = (android.widget.TextView) bindings[2];
    this.timeText.setTag(null);
    this.replyText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so any pending 0x1 bit is dropped. Nothing is lost,
        // because either bit leads to the same full write.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2 is the item variable's id (BR "dto"), the same one notifyPropertyChanged uses below.
    if (2 == variableId) {
      // If a value of another type is passed under this id, the cast throws ClassCastException;
      // null is accepted.
      setFeedback((cn.lantarix.messenger.ui.dto.my.FeedbackListDto) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFeedback(@Nullable cn.lantarix.messenger.ui.dto.my.FeedbackListDto Feedback) {
    this.mFeedback = Feedback;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    // The rebind is requested after the bit is raised, so it sees the new flag.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are cleared inside the lock. A setFeedback that arrives while the views are
      // being written raises a fresh bit and gets its own rebind.
      mDirtyFlags = 0;
    }
    // The item is read once into a local, so all three texts come from the same item even if
    // mFeedback is replaced meanwhile.
    cn.lantarix.messenger.ui.dto.my.FeedbackListDto feedback = mFeedback;
    java.lang.String content = null;
    java.lang.String createTime = null;
    java.lang.String response = null;
    java.lang.String replyLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (feedback != null) {
                // read feedback.content
                content = feedback.getContent();
                // read feedback.createTime
                createTime = feedback.getCreateTime();
                // read feedback.response
                response = feedback.getResponse();
            }
                // the time reads as date then time; the adapter hides an empty reply
                if (createTime != null) {
                    // Every T in the string is replaced, not just the first. A value with no T is
                    // left unchanged.
                    createTime = createTime.replace("T", " ");
                }
                // String concatenation turns a null response, including one from a null item, into
                // the text "null" after the label.
                replyLabel = "回复：" + response;
        }
        // This uses the same mask as above, so values are written only when they were just
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, createTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyText, replyLabel);
        }
  }
}
