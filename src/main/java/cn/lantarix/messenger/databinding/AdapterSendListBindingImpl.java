/*
 * Fills a send-list item from a SendListDto. setSendListDto stores the item and sets a dirty bit,
 * and the later executeBindings reads four strings from it and writes them into four text views.
 * The dirty flags are a bit set guarded by the binding's own lock: bit 0x1 marks a new item, and
 * bit 0x2 marks a full refresh from invalidateAll. The view array built in the public constructor
 * is indexed by slot, with slot 0 as the root and slots 5 to 8 found through the id table.
 */
package cn.lantarix.messenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterSendListBindingImpl extends AdapterSendListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids in this table place layout views in array slots 5 to 8. The private constructor's casts
    // must agree with these slot numbers, so changing one means changing the other.
    sViewsWithIds.put(2131231356, 5);
    sViewsWithIds.put(2131231161, 6);
    sViewsWithIds.put(2131231616, 7);
    sViewsWithIds.put(2131231357, 8);
  }
  @NonNull
  private final android.widget.TextView contentText;
  @NonNull
  private final android.widget.TextView sendTimeText;
  /**
   * Starts with every bit set, so hasPendingBindings is true before the constructor's
   * invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;
  public AdapterSendListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills an array of 9 slots, one per view this binding
    // keeps. The count must cover the highest slot read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private AdapterSendListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.tzh.mylibrary.shapeview.ShapeLinearLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // Views that the expressions write to have their tags cleared once they are mapped, so each
    // keeps no leftover binding tag.
    this.shapeLayout.setTag(null);
    this.contentText = (android.widget.TextView) bindings[1];
    this.contentText.setTag(null);
    this.sendTimeText = (android.widget.TextView) bindings[3];
    this.sendTimeText.setTag(null);
    this.sendStatusText.setTag(null);
    this.contactText.setTag(null);
    setRootTag(root);
    // Queues a first bind so the text views are written even if no item is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Variable id 2 is the same id setSendListDto reports through notifyPropertyChanged. Any other
    // id is refused with false, and a value of another type would fail the cast.
    if (2 == variableId) {
      setSendListDto((cn.lantarix.messenger.ui.dto.send.SendListDto) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSendListDto(@Nullable cn.lantarix.messenger.ui.dto.send.SendListDto SendListDto) {
    this.mSendListDto = SendListDto;
    // Example: with a full refresh still pending the flags are 0x2, and this OR makes them 0x3;
    // with nothing pending they become 0x1. Either way executeBindings sees a nonzero result under
    // the 0x3 mask.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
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
      // Copying and clearing under the lock means a setter running after this point sets a fresh
      // bit and gets its own rebind instead of being wiped out.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local so the null check and the getter calls below all see the same item.
    cn.lantarix.messenger.ui.dto.send.SendListDto sendListDto = mSendListDto;
    java.lang.String sendStatus = null;
    java.lang.String contact = null;
    java.lang.String time = null;
    java.lang.String content = null;
    java.lang.String contactLabel = null;
    java.lang.String timeLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item all four values stay null, so contentText and sendStatusText are
            // cleared while the two labels still get their prefixes.
            if (sendListDto != null) {
                // read sendListDto.sendStatus
                sendStatus = sendListDto.getSendStatus();
                // read sendListDto.contact
                contact = sendListDto.getContact();
                // read sendListDto.time
                time = sendListDto.getTime();
                // read sendListDto.content
                content = sendListDto.getContent();
            }


                // labelled texts; a missing value is shown as "null"
                contactLabel = "收信人：" + contact;
                timeLabel = "发送时间：" + time;
        }
        // Uses the same mask as above, so the views are written exactly when the values were just
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendTimeText, timeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendStatusText, sendStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactText, contactLabel);
        }
  }
}
