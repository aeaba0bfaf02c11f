/*
 * Binds the group conversation-info layout to typed fields for its LinearLayout root and
 * twenty-two child views. inflate builds the tree from the layout resource and forwards it to
 * bind, and bind can also be called directly on a tree the caller already holds. bind resolves the
 * ids one by one in field order and stops at the first one not found, throwing with that id's
 * resource name. Otherwise it passes every view to the private constructor, so a built instance
 * has all fields non-null and, being final, fixed for its lifetime.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.quadato.igs.module.igsim.R;
import com.quadato.igs.module.widget.OptionItemView;

public final class ConversationInfoGroupFragmentBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind casts the root to LinearLayout before storing it
   * here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled in bind from the id clearMessagesOptionItemView, not an id matching this field's name,
   * and held as a TextView.
   */
  @NonNull
  public final TextView clearMessagesTextView;

  @NonNull
  public final NestedScrollView contentNestedScrollView;

  @NonNull
  public final OptionItemView fileRecordOptionItemView;

  /**
   * Comes from the id groupLinearLayout_0; the field name drops the underscore, and
   * groupLinearLayout1 likewise comes from groupLinearLayout_1.
   */
  @NonNull
  public final LinearLayout groupLinearLayout0;

  @NonNull
  public final LinearLayout groupLinearLayout1;

  /**
   * Typed as plain View, so only View members such as setVisibility are available on it without a
   * cast.
   */
  @NonNull
  public final View groupManageDividerLine;

  @NonNull
  public final OptionItemView groupManageOptionItemView;

  @NonNull
  public final OptionItemView groupNameOptionItemView;

  @NonNull
  public final LinearLayout groupNoticeLinearLayout;

  @NonNull
  public final TextView groupNoticeTextView;

  @NonNull
  public final OptionItemView groupQRCodeOptionItemView;

  @NonNull
  public final LinearLayout markGroupLinearLayout;

  @NonNull
  public final SwitchButton markGroupSwitchButton;

  /**
   * Only the RecyclerView itself is bound here; its adapter and layout manager are not set
   * anywhere in this class.
   */
  @NonNull
  public final RecyclerView memberRecyclerView;

  @NonNull
  public final OptionItemView myGroupNickNameOptionItemView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Held as a TextView, and bind looks it up with that type, so callers get TextView members only,
   * not Button ones.
   */
  @NonNull
  public final TextView quitButton;

  @NonNull
  public final OptionItemView searchMessageOptionItemView;

  @NonNull
  public final Button showAllMemberButton;

  @NonNull
  public final SwitchButton showGroupMemberAliasSwitchButton;

  @NonNull
  public final SwitchButton silentSwitchButton;

  @NonNull
  public final SwitchButton stickTopSwitchButton;

  /**
   * Private, with the only caller being bind after every argument is checked for null; argument
   * order follows field order.
   */
  private ConversationInfoGroupFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clearMessagesTextView,
      @NonNull NestedScrollView contentNestedScrollView,
      @NonNull OptionItemView fileRecordOptionItemView,
      @NonNull LinearLayout groupLinearLayout0, @NonNull LinearLayout groupLinearLayout1,
      @NonNull View groupManageDividerLine, @NonNull OptionItemView groupManageOptionItemView,
      @NonNull OptionItemView groupNameOptionItemView,
      @NonNull LinearLayout groupNoticeLinearLayout, @NonNull TextView groupNoticeTextView,
      @NonNull OptionItemView groupQRCodeOptionItemView,
      @NonNull LinearLayout markGroupLinearLayout, @NonNull SwitchButton markGroupSwitchButton,
      @NonNull RecyclerView memberRecyclerView,
      @NonNull OptionItemView myGroupNickNameOptionItemView, @NonNull ProgressBar progressBar,
      @NonNull TextView quitButton, @NonNull OptionItemView searchMessageOptionItemView,
      @NonNull Button showAllMemberButton, @NonNull SwitchButton showGroupMemberAliasSwitchButton,
      @NonNull SwitchButton silentSwitchButton, @NonNull SwitchButton stickTopSwitchButton) {
    this.rootView = rootView;
    this.clearMessagesTextView = clearMessagesTextView;
    this.contentNestedScrollView = contentNestedScrollView;
    this.fileRecordOptionItemView = fileRecordOptionItemView;
    this.groupLinearLayout0 = groupLinearLayout0;
    this.groupLinearLayout1 = groupLinearLayout1;
    this.groupManageDividerLine = groupManageDividerLine;
    this.groupManageOptionItemView = groupManageOptionItemView;
    this.groupNameOptionItemView = groupNameOptionItemView;
    this.groupNoticeLinearLayout = groupNoticeLinearLayout;
    this.groupNoticeTextView = groupNoticeTextView;
    this.groupQRCodeOptionItemView = groupQRCodeOptionItemView;
    this.markGroupLinearLayout = markGroupLinearLayout;
    this.markGroupSwitchButton = markGroupSwitchButton;
    this.memberRecyclerView = memberRecyclerView;
    this.myGroupNickNameOptionItemView = myGroupNickNameOptionItemView;
    this.progressBar = progressBar;
    this.quitButton = quitButton;
    this.searchMessageOptionItemView = searchMessageOptionItemView;
    this.showAllMemberButton = showAllMemberButton;
    this.showGroupMemberAliasSwitchButton = showGroupMemberAliasSwitchButton;
    this.silentSwitchButton = silentSwitchButton;
    this.stickTopSwitchButton = stickTopSwitchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationInfoGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to produce LayoutParams, and
    // the view is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationInfoGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflates with attach set to false in all cases, because LayoutInflater returns parent
    // instead of the inflated root when attaching, and bind needs that root. parent is still used
    // for LayoutParams.
    View root = inflater.inflate(R.layout.conversation_info_group_fragment, parent, false);
    if (attachToRoot) {
      // Precondition: parent must be non-null when attachToRoot is true, since addView is called
      // on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationInfoGroupFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first view missing from the layout; id then names it.
    int id;
    missingId: {
      // Each step stores the id before searching, so a break leaves id holding the first one not
      // found. findViewById searches rootView and its descendants and returns the first match.
      id = R.id.clearMessagesOptionItemView;
      // The result is cast to TextView on assignment, so a view of an unrelated type under this id
      // throws ClassCastException here instead of returning null; the same holds for every lookup
      // below.
      TextView clearMessagesTextView = rootView.findViewById(id);
      if (clearMessagesTextView == null) {
        break missingId;
      }

      id = R.id.contentNestedScrollView;
      NestedScrollView contentNestedScrollView = rootView.findViewById(id);
      if (contentNestedScrollView == null) {
        break missingId;
      }

      id = R.id.fileRecordOptionItemView;
      OptionItemView fileRecordOptionItemView = rootView.findViewById(id);
      if (fileRecordOptionItemView == null) {
        break missingId;
      }

      id = R.id.groupLinearLayout_0;
      LinearLayout groupLinearLayout0 = rootView.findViewById(id);
      if (groupLinearLayout0 == null) {
        break missingId;
      }

      id = R.id.groupLinearLayout_1;
      LinearLayout groupLinearLayout1 = rootView.findViewById(id);
      if (groupLinearLayout1 == null) {
        break missingId;
      }

      id = R.id.groupManageDividerLine;
      View groupManageDividerLine = rootView.findViewById(id);
      if (groupManageDividerLine == null) {
        break missingId;
      }

      id = R.id.groupManageOptionItemView;
      OptionItemView groupManageOptionItemView = rootView.findViewById(id);
      if (groupManageOptionItemView == null) {
        break missingId;
      }

      id = R.id.groupNameOptionItemView;
      OptionItemView groupNameOptionItemView = rootView.findViewById(id);
      if (groupNameOptionItemView == null) {
        break missingId;
      }

      id = R.id.groupNoticeLinearLayout;
      LinearLayout groupNoticeLinearLayout = rootView.findViewById(id);
      if (groupNoticeLinearLayout == null) {
        break missingId;
      }

      id = R.id.groupNoticeTextView;
      TextView groupNoticeTextView = rootView.findViewById(id);
      if (groupNoticeTextView == null) {
        break missingId;
      }

      id = R.id.groupQRCodeOptionItemView;
      OptionItemView groupQRCodeOptionItemView = rootView.findViewById(id);
      if (groupQRCodeOptionItemView == null) {
        break missingId;
      }

      id = R.id.markGroupLinearLayout;
      LinearLayout markGroupLinearLayout = rootView.findViewById(id);
      if (markGroupLinearLayout == null) {
        break missingId;
      }

      id = R.id.markGroupSwitchButton;
      SwitchButton markGroupSwitchButton = rootView.findViewById(id);
      if (markGroupSwitchButton == null) {
        break missingId;
      }

      id = R.id.memberRecyclerView;
      RecyclerView memberRecyclerView = rootView.findViewById(id);
      if (memberRecyclerView == null) {
        break missingId;
      }

      id = R.id.myGroupNickNameOptionItemView;
      OptionItemView myGroupNickNameOptionItemView = rootView.findViewById(id);
      if (myGroupNickNameOptionItemView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.quitButton;
      TextView quitButton = rootView.findViewById(id);
      if (quitButton == null) {
        break missingId;
      }

      id = R.id.searchMessageOptionItemView;
      OptionItemView searchMessageOptionItemView = rootView.findViewById(id);
      if (searchMessageOptionItemView == null) {
        break missingId;
      }

      id = R.id.showAllMemberButton;
      Button showAllMemberButton = rootView.findViewById(id);
      if (showAllMemberButton == null) {
        break missingId;
      }

      id = R.id.showGroupMemberAliasSwitchButton;
      SwitchButton showGroupMemberAliasSwitchButton = rootView.findViewById(id);
      if (showGroupMemberAliasSwitchButton == null) {
        break missingId;
      }

      id = R.id.silentSwitchButton;
      SwitchButton silentSwitchButton = rootView.findViewById(id);
      if (silentSwitchButton == null) {
        break missingId;
      }

      id = R.id.stickTopSwitchButton;
      SwitchButton stickTopSwitchButton = rootView.findViewById(id);
      if (stickTopSwitchButton == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed. The cast throws ClassCastException if
      // the root passed to bind is not a LinearLayout.
      return new ConversationInfoGroupFragmentBinding((LinearLayout) rootView,
          clearMessagesTextView, contentNestedScrollView, fileRecordOptionItemView,
          groupLinearLayout0, groupLinearLayout1, groupManageDividerLine,
          groupManageOptionItemView, groupNameOptionItemView, groupNoticeLinearLayout,
          groupNoticeTextView, groupQRCodeOptionItemView, markGroupLinearLayout,
          markGroupSwitchButton, memberRecyclerView, myGroupNickNameOptionItemView, progressBar,
          quitButton, searchMessageOptionItemView, showAllMemberButton,
          showGroupMemberAliasSwitchButton, silentSwitchButton, stickTopSwitchButton);
    }
    // Only reached through a break. getResourceName gives a package:type/entry string, so a
    // missing progress bar yields a message ending in id/progressBar. The exception is a
    // NullPointerException, so callers catching that type also catch a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
