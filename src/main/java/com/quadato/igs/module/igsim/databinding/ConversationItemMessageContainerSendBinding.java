/*
 * Binds the send-side message container layout to typed, final references so callers can reach its
 * widgets without repeated lookups. The path is inflate, then bind, then the private constructor:
 * inflate builds the view tree from its layout resource and optionally attaches it to a parent,
 * and bind resolves fifteen views by ID and wraps them. The root must be a MessageItemView, and it
 * is exposed both through getRoot and through the messageRootLinearLayout field. Each instance
 * stays tied to the one view tree it was built from, because all references are final.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.conversation.message.MessageItemView;
import com.quadato.igs.module.igsim.R;

public final class ConversationItemMessageContainerSendBinding implements ViewBinding {
  /**
   * Root of the inflated tree; kept private and handed out only through getRoot.
   */
  @NonNull
  private final MessageItemView rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final FrameLayout contentFrameLayout;

  /**
   * Holds the ViewStub object as found during bind; being final, it is not updated to any view the
   * stub is later inflated into.
   */
  @NonNull
  public final ViewStub contentViewStub;

  @NonNull
  public final ProgressBar deliveryProgressBar;

  @NonNull
  public final LinearLayout errorLinearLayout;

  @NonNull
  public final FrameLayout groupReceiptFrameLayout;

  @NonNull
  public final AppCompatImageView ivGroupMsgAllRead;

  /**
   * Same object as rootView: bind casts the root instead of looking this view up by ID, so no
   * missing-view check covers it.
   */
  @NonNull
  public final MessageItemView messageRootLinearLayout;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar readProgressBar;

  @NonNull
  public final TextView retryTextView;

  @NonNull
  public final ImageView singleReceiptImageView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final AppCompatTextView tvGroupMsgReadCount;

  @NonNull
  public final AppCompatTextView tvSingleReceipt;

  /**
   * Only bind calls this. It stores each reference as given and performs no checks, so the
   * non-null guarantee rests entirely on bind's lookups.
   */
  private ConversationItemMessageContainerSendBinding(@NonNull MessageItemView rootView,
      @NonNull CheckBox checkbox, @NonNull FrameLayout contentFrameLayout,
      @NonNull ViewStub contentViewStub, @NonNull ProgressBar deliveryProgressBar,
      @NonNull LinearLayout errorLinearLayout, @NonNull FrameLayout groupReceiptFrameLayout,
      @NonNull AppCompatImageView ivGroupMsgAllRead,
      @NonNull MessageItemView messageRootLinearLayout, @NonNull TextView nameTextView,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar readProgressBar,
      @NonNull TextView retryTextView, @NonNull ImageView singleReceiptImageView,
      @NonNull TextView timeTextView, @NonNull AppCompatTextView tvGroupMsgReadCount,
      @NonNull AppCompatTextView tvSingleReceipt) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.contentFrameLayout = contentFrameLayout;
    this.contentViewStub = contentViewStub;
    this.deliveryProgressBar = deliveryProgressBar;
    this.errorLinearLayout = errorLinearLayout;
    this.groupReceiptFrameLayout = groupReceiptFrameLayout;
    this.ivGroupMsgAllRead = ivGroupMsgAllRead;
    this.messageRootLinearLayout = messageRootLinearLayout;
    this.nameTextView = nameTextView;
    this.progressBar = progressBar;
    this.readProgressBar = readProgressBar;
    this.retryTextView = retryTextView;
    this.singleReceiptImageView = singleReceiptImageView;
    this.timeTextView = timeTextView;
    this.tvGroupMsgReadCount = tvGroupMsgReadCount;
    this.tvSingleReceipt = tvSingleReceipt;
  }

  /**
   * Narrows ViewBinding's View return type to MessageItemView, so callers get the custom type
   * without a cast.
   */
  @Override
  @NonNull
  public MessageItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemMessageContainerSendBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated from any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemMessageContainerSendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches afterwards with addView, so bind always receives
    // the layout's own root rather than the parent. The parent is still passed so the root's
    // layout params can be generated from it. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.conversation_item_message_container_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemMessageContainerSendBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets every failed lookup jump past the return to one shared error path,
    // with id still set to the ID that failed.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.contentFrameLayout;
      FrameLayout contentFrameLayout = (FrameLayout) rootView.findViewById(id);
      if (contentFrameLayout == null) {
        break missingId;
      }

      id = R.id.contentViewStub;
      ViewStub contentViewStub = (ViewStub) rootView.findViewById(id);
      if (contentViewStub == null) {
        break missingId;
      }

      id = R.id.deliveryProgressBar;
      ProgressBar deliveryProgressBar = (ProgressBar) rootView.findViewById(id);
      if (deliveryProgressBar == null) {
        break missingId;
      }

      id = R.id.errorLinearLayout;
      LinearLayout errorLinearLayout = (LinearLayout) rootView.findViewById(id);
      if (errorLinearLayout == null) {
        break missingId;
      }

      id = R.id.groupReceiptFrameLayout;
      FrameLayout groupReceiptFrameLayout = (FrameLayout) rootView.findViewById(id);
      if (groupReceiptFrameLayout == null) {
        break missingId;
      }

      id = R.id.ivGroupMsgAllRead;
      AppCompatImageView ivGroupMsgAllRead = (AppCompatImageView) rootView.findViewById(id);
      if (ivGroupMsgAllRead == null) {
        break missingId;
      }

      // The root itself is used here, not a lookup. A root that is not a MessageItemView throws
      // ClassCastException rather than the missing-view error.
      MessageItemView messageRootLinearLayout = (MessageItemView) rootView;

      id = R.id.nameTextView;
      TextView nameTextView = (TextView) rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.readProgressBar;
      ProgressBar readProgressBar = (ProgressBar) rootView.findViewById(id);
      if (readProgressBar == null) {
        break missingId;
      }

      id = R.id.retryTextView;
      TextView retryTextView = (TextView) rootView.findViewById(id);
      if (retryTextView == null) {
        break missingId;
      }

      id = R.id.singleReceiptImageView;
      ImageView singleReceiptImageView = (ImageView) rootView.findViewById(id);
      if (singleReceiptImageView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = (TextView) rootView.findViewById(id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.tvGroupMsgReadCount;
      AppCompatTextView tvGroupMsgReadCount = (AppCompatTextView) rootView.findViewById(id);
      if (tvGroupMsgReadCount == null) {
        break missingId;
      }

      id = R.id.tvSingleReceipt;
      AppCompatTextView tvSingleReceipt = (AppCompatTextView) rootView.findViewById(id);
      if (tvSingleReceipt == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. rootView appears twice in the arguments:
      // once as the root and once, through messageRootLinearLayout, as the same view.
      return new ConversationItemMessageContainerSendBinding((MessageItemView) rootView, checkbox,
          contentFrameLayout, contentViewStub, deliveryProgressBar, errorLinearLayout,
          groupReceiptFrameLayout, ivGroupMsgAllRead, messageRootLinearLayout, nameTextView,
          progressBar, readProgressBar, retryTextView, singleReceiptImageView, timeTextView,
          tvGroupMsgReadCount, tvSingleReceipt);
    }
    // Example: if nameTextView is absent, every earlier lookup has passed, and id still holds
    // R.id.nameTextView. Its full resource name then goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as a NullPointerException, not a dedicated exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
