/*
 * Holds references to the views of a send-list item layout and the SendListDto currently shown in
 * it. The constructor only stores the views it is given. A subclass maps those views from the
 * inflated layout and supplies setSendListDto, which also schedules the texts to be redrawn from
 * the item.
 */
package cn.lantarix.messenger.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lantarix.messenger.ui.dto.send.SendListDto;

import com.tzh.mylibrary.shapeview.ShapeLinearLayout;

public abstract class AdapterSendListBinding extends ViewDataBinding {
   @NonNull
  public final ShapeLinearLayout shapeLayout;
   @NonNull
  public final ConstraintLayout constraintLayout;
   @NonNull
  public final RecyclerView contentRecycler;
   @NonNull
  public final RecyclerView attachmentRecycler;
   @NonNull
  public final AppCompatTextView titleText;
   @NonNull
  public final AppCompatTextView sendStatusText;
   @NonNull
  public final TextView contactText;
   /**
    * Item currently bound, possibly null. It is set through setSendListDto and read by the
    * subclass when it writes the texts.
    */
   @Bindable
  protected SendListDto mSendListDto;
  protected AdapterSendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeLinearLayout shapeLayout, ConstraintLayout constraintLayout,
      RecyclerView contentRecycler, RecyclerView attachmentRecycler, AppCompatTextView titleText,
      AppCompatTextView sendStatusText, TextView contactText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shapeLayout = shapeLayout;
    this.constraintLayout = constraintLayout;
    this.contentRecycler = contentRecycler;
    this.attachmentRecycler = attachmentRecycler;
    this.titleText = titleText;
    this.sendStatusText = sendStatusText;
    this.contactText = contactText;
  }
  /**
   * Implementations store the item and mark the binding dirty so the texts are rewritten; null is
   * allowed.
   */
  public abstract void setSendListDto(@Nullable SendListDto sendListDto);
}
