/*
 * Binds the single-chat conversation-info layout to typed fields for its LinearLayout root and six
 * child views. inflate builds the tree from the layout resource and passes it to bind, and bind
 * can also take an existing tree directly. bind looks up each child by id in field order, throws
 * at the first one not found, and otherwise calls the private constructor, so every field of a
 * built instance is non-null.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.quadato.igs.module.igsim.R;
import com.quadato.igs.module.widget.OptionItemView;

public final class ConversationInfoSingleFragmentBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the root to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OptionItemView clearMessagesOptionItemView;

  @NonNull
  public final OptionItemView fileRecordOptionItemView;

  @NonNull
  public final RecyclerView memberRecyclerView;

  @NonNull
  public final OptionItemView searchMessageOptionItemView;

  @NonNull
  public final SwitchButton silentSwitchButton;

  @NonNull
  public final SwitchButton stickTopSwitchButton;

  /**
   * Private so instances come only from bind, whose lookups have ruled out null arguments.
   */
  private ConversationInfoSingleFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull OptionItemView clearMessagesOptionItemView,
      @NonNull OptionItemView fileRecordOptionItemView, @NonNull RecyclerView memberRecyclerView,
      @NonNull OptionItemView searchMessageOptionItemView, @NonNull SwitchButton silentSwitchButton,
      @NonNull SwitchButton stickTopSwitchButton) {
    this.rootView = rootView;
    this.clearMessagesOptionItemView = clearMessagesOptionItemView;
    this.fileRecordOptionItemView = fileRecordOptionItemView;
    this.memberRecyclerView = memberRecyclerView;
    this.searchMessageOptionItemView = searchMessageOptionItemView;
    this.silentSwitchButton = silentSwitchButton;
    this.stickTopSwitchButton = stickTopSwitchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationInfoSingleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without LayoutParams and the view
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationInfoSingleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Attach is always false here, since LayoutInflater would otherwise return parent rather than
    // the inflated root; parent still shapes LayoutParams, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.conversation_info_single_fragment, parent, false);
    if (attachToRoot) {
      // Precondition: parent must be non-null whenever attachToRoot is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationInfoSingleFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first view missing from the layout; id then names it.
    int id;
    missingId: {
      // The id is stored before each lookup, so after a break it names the first view not found.
      id = R.id.clearMessagesOptionItemView;
      OptionItemView clearMessagesOptionItemView = rootView.findViewById(id);
      if (clearMessagesOptionItemView == null) {
        break missingId;
      }

      id = R.id.fileRecordOptionItemView;
      OptionItemView fileRecordOptionItemView = rootView.findViewById(id);
      if (fileRecordOptionItemView == null) {
        break missingId;
      }

      id = R.id.memberRecyclerView;
      RecyclerView memberRecyclerView = rootView.findViewById(id);
      if (memberRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchMessageOptionItemView;
      OptionItemView searchMessageOptionItemView = rootView.findViewById(id);
      if (searchMessageOptionItemView == null) {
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

      // The cast throws ClassCastException when the root passed to bind is not a LinearLayout.
      return new ConversationInfoSingleFragmentBinding((LinearLayout) rootView,
          clearMessagesOptionItemView, fileRecordOptionItemView, memberRecyclerView,
          searchMessageOptionItemView, silentSwitchButton, stickTopSwitchButton);
    }
    // Reached only via a break. getResourceName converts the int id to a package:type/entry name,
    // so a missing member list yields a message ending in id/memberRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
