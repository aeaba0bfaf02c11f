/*
 * Holds typed references to every view of the group settings layout, so callers can reach them
 * without searching by ID. Callers start from an inflate method, which builds the tree from
 * R.layout.activity_im_group_setting and hands its root to bind, or they call bind on a tree they
 * already have. bind looks up each required view under the root in a fixed order. It then either
 * passes all of them to the private constructor or throws, naming the first ID it could not find.
 * The object only stores these references and needs no further setup calls.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.titlebar.TitleBar;

import com.quadato.igs.module.igsim.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. Every public field is
 * final and set once, so a binding always points into the single tree it was bound to.
 */
public final class ActivityImGroupSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete type. bind casts the passed view to
   * ConstraintLayout, so a root of any other class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutGroupFile;

  @NonNull
  public final LinearLayout layoutGroupMembers;

  @NonNull
  public final LinearLayout layoutGroupMessage;

  @NonNull
  public final LinearLayout layoutGroupMute;

  @NonNull
  public final LinearLayout layoutGroupName;

  /**
   * This row is a ConstraintLayout while the other row containers are LinearLayouts. bind casts
   * the view with this ID to that class, so the field type and the layout must change together.
   */
  @NonNull
  public final ConstraintLayout layoutGroupPublish;

  @NonNull
  public final LinearLayout layoutGroupSave;

  @NonNull
  public final LinearLayout layoutGroupTop;

  @NonNull
  public final LinearLayout layoutMoreMembers;

  /**
   * No adapter or layout manager is set here, so the caller must attach both before the member
   * list can show items.
   */
  @NonNull
  public final RecyclerView rvGroupMember;

  @NonNull
  public final ScrollView svContent;

  /**
   * The mute, save and top switches are only looked up here. Their checked state and listeners are
   * never read or set by this class, so the caller owns both.
   */
  @NonNull
  public final SwitchCompat switchGroupMute;

  @NonNull
  public final SwitchCompat switchGroupSave;

  @NonNull
  public final SwitchCompat switchGroupTop;

  /**
   * Filled from R.id.title_bar rather than an ID spelled like the field, so renaming that ID in
   * the layout must be matched in bind.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvGroupAction;

  @NonNull
  public final TextView tvGroupFileKey;

  @NonNull
  public final TextView tvGroupMemberKey;

  @NonNull
  public final TextView tvGroupMemberValue;

  @NonNull
  public final TextView tvGroupMessageKey;

  @NonNull
  public final TextView tvGroupMuteKey;

  @NonNull
  public final TextView tvGroupNameKey;

  @NonNull
  public final TextView tvGroupNameValue;

  @NonNull
  public final TextView tvGroupPublishArrow;

  @NonNull
  public final TextView tvGroupPublishContent;

  @NonNull
  public final TextView tvGroupPublishKey;

  @NonNull
  public final TextView tvGroupSaveKey;

  @NonNull
  public final TextView tvGroupTopKey;

  @NonNull
  public final TextView tvMoreMembers;

  private ActivityImGroupSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutGroupFile, @NonNull LinearLayout layoutGroupMembers,
      @NonNull LinearLayout layoutGroupMessage, @NonNull LinearLayout layoutGroupMute,
      @NonNull LinearLayout layoutGroupName, @NonNull ConstraintLayout layoutGroupPublish,
      @NonNull LinearLayout layoutGroupSave, @NonNull LinearLayout layoutGroupTop,
      @NonNull LinearLayout layoutMoreMembers, @NonNull RecyclerView rvGroupMember,
      @NonNull ScrollView svContent, @NonNull SwitchCompat switchGroupMute,
      @NonNull SwitchCompat switchGroupSave, @NonNull SwitchCompat switchGroupTop,
      @NonNull TitleBar titleBar, @NonNull TextView tvGroupAction, @NonNull TextView tvGroupFileKey,
      @NonNull TextView tvGroupMemberKey, @NonNull TextView tvGroupMemberValue,
      @NonNull TextView tvGroupMessageKey, @NonNull TextView tvGroupMuteKey,
      @NonNull TextView tvGroupNameKey, @NonNull TextView tvGroupNameValue,
      @NonNull TextView tvGroupPublishArrow, @NonNull TextView tvGroupPublishContent,
      @NonNull TextView tvGroupPublishKey, @NonNull TextView tvGroupSaveKey,
      @NonNull TextView tvGroupTopKey, @NonNull TextView tvMoreMembers) {
    this.rootView = rootView;
    this.layoutGroupFile = layoutGroupFile;
    this.layoutGroupMembers = layoutGroupMembers;
    this.layoutGroupMessage = layoutGroupMessage;
    this.layoutGroupMute = layoutGroupMute;
    this.layoutGroupName = layoutGroupName;
    this.layoutGroupPublish = layoutGroupPublish;
    this.layoutGroupSave = layoutGroupSave;
    this.layoutGroupTop = layoutGroupTop;
    this.layoutMoreMembers = layoutMoreMembers;
    this.rvGroupMember = rvGroupMember;
    this.svContent = svContent;
    this.switchGroupMute = switchGroupMute;
    this.switchGroupSave = switchGroupSave;
    this.switchGroupTop = switchGroupTop;
    this.titleBar = titleBar;
    this.tvGroupAction = tvGroupAction;
    this.tvGroupFileKey = tvGroupFileKey;
    this.tvGroupMemberKey = tvGroupMemberKey;
    this.tvGroupMemberValue = tvGroupMemberValue;
    this.tvGroupMessageKey = tvGroupMessageKey;
    this.tvGroupMuteKey = tvGroupMuteKey;
    this.tvGroupNameKey = tvGroupNameKey;
    this.tvGroupNameValue = tvGroupNameValue;
    this.tvGroupPublishArrow = tvGroupPublishArrow;
    this.tvGroupPublishContent = tvGroupPublishContent;
    this.tvGroupPublishKey = tvGroupPublishKey;
    this.tvGroupSaveKey = tvGroupSaveKey;
    this.tvGroupTopKey = tvGroupTopKey;
    this.tvMoreMembers = tvMoreMembers;
  }

  /**
   * Returns the same object bind received, so every field refers to a view inside the returned
   * tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching, so the caller is
   * responsible for placing the returned root.
   */
  @NonNull
  public static ActivityImGroupSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. A given parent still shapes the root's
    // layout params, and the call returns the layout's own root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_im_group_setting, parent, false);
    // Attaching is done by hand, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind runs. If a required view is absent, the
    // exception comes from here and the view stays attached.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required IDs, because findViewById searches the view
   * itself and its descendants.
   */
  @NonNull
  public static ActivityImGroupSettingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its ID can be reported.
    int id;
    // Only the first gap is reported. For example, if both layoutGroupMessage and tvMoreMembers
    // are missing, the third lookup breaks out and the message names layoutGroupMessage.
    missingId: {
      // id is set before each lookup, so when a break fires it still holds the ID of the view just
      // searched for.
      id = R.id.layoutGroupFile;
      // The cast means a view with this ID but of another class throws ClassCastException here
      // instead of being reported as missing.
      LinearLayout layoutGroupFile = (LinearLayout) rootView.findViewById(id);
      if (layoutGroupFile == null) {
        break missingId;
      }

      id = R.id.layoutGroupMembers;
      LinearLayout layoutGroupMembers = (LinearLayout) rootView.findViewById(id);
      if (layoutGroupMembers == null) {
        break missingId;
      }

      id = R.id.layoutGroupMessage;
      LinearLayout layoutGroupMessage = (LinearLayout) rootView.findViewById(id);
      if (layoutGroupMessage == null) {
        break missingId;
      }

      id = R.id.layoutGroupMute;
      LinearLayout layoutGroupMute = (LinearLayout) rootView.findViewById(id);
      if (layoutGroupMute == null) {
        break missingId;
      }

      id = R.id.layoutGroupName;
      LinearLayout layoutGroupName = (LinearLayout) rootView.findViewById(id);
      if (layoutGroupName == null) {
        break missingId;
      }

      id = R.id.layoutGroupPublish;
      ConstraintLayout layoutGroupPublish = (ConstraintLayout) rootView.findViewById(id);
      if (layoutGroupPublish == null) {
        break missingId;
      }

      id = R.id.layoutGroupSave;
      LinearLayout layoutGroupSave = (LinearLayout) rootView.findViewById(id);
      if (layoutGroupSave == null) {
        break missingId;
      }

      id = R.id.layoutGroupTop;
      LinearLayout layoutGroupTop = (LinearLayout) rootView.findViewById(id);
      if (layoutGroupTop == null) {
        break missingId;
      }

      id = R.id.layoutMoreMembers;
      LinearLayout layoutMoreMembers = (LinearLayout) rootView.findViewById(id);
      if (layoutMoreMembers == null) {
        break missingId;
      }

      id = R.id.rvGroupMember;
      RecyclerView rvGroupMember = (RecyclerView) rootView.findViewById(id);
      if (rvGroupMember == null) {
        break missingId;
      }

      id = R.id.svContent;
      ScrollView svContent = (ScrollView) rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.switchGroupMute;
      SwitchCompat switchGroupMute = (SwitchCompat) rootView.findViewById(id);
      if (switchGroupMute == null) {
        break missingId;
      }

      id = R.id.switchGroupSave;
      SwitchCompat switchGroupSave = (SwitchCompat) rootView.findViewById(id);
      if (switchGroupSave == null) {
        break missingId;
      }

      id = R.id.switchGroupTop;
      SwitchCompat switchGroupTop = (SwitchCompat) rootView.findViewById(id);
      if (switchGroupTop == null) {
        break missingId;
      }

      // The ID is title_bar while the field is titleBar; the same holds in any other binding that
      // uses this title bar.
      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvGroupAction;
      TextView tvGroupAction = (TextView) rootView.findViewById(id);
      if (tvGroupAction == null) {
        break missingId;
      }

      id = R.id.tvGroupFileKey;
      TextView tvGroupFileKey = (TextView) rootView.findViewById(id);
      if (tvGroupFileKey == null) {
        break missingId;
      }

      id = R.id.tvGroupMemberKey;
      TextView tvGroupMemberKey = (TextView) rootView.findViewById(id);
      if (tvGroupMemberKey == null) {
        break missingId;
      }

      id = R.id.tvGroupMemberValue;
      TextView tvGroupMemberValue = (TextView) rootView.findViewById(id);
      if (tvGroupMemberValue == null) {
        break missingId;
      }

      id = R.id.tvGroupMessageKey;
      TextView tvGroupMessageKey = (TextView) rootView.findViewById(id);
      if (tvGroupMessageKey == null) {
        break missingId;
      }

      id = R.id.tvGroupMuteKey;
      TextView tvGroupMuteKey = (TextView) rootView.findViewById(id);
      if (tvGroupMuteKey == null) {
        break missingId;
      }

      id = R.id.tvGroupNameKey;
      TextView tvGroupNameKey = (TextView) rootView.findViewById(id);
      if (tvGroupNameKey == null) {
        break missingId;
      }

      id = R.id.tvGroupNameValue;
      TextView tvGroupNameValue = (TextView) rootView.findViewById(id);
      if (tvGroupNameValue == null) {
        break missingId;
      }

      id = R.id.tvGroupPublishArrow;
      TextView tvGroupPublishArrow = (TextView) rootView.findViewById(id);
      if (tvGroupPublishArrow == null) {
        break missingId;
      }

      id = R.id.tvGroupPublishContent;
      TextView tvGroupPublishContent = (TextView) rootView.findViewById(id);
      if (tvGroupPublishContent == null) {
        break missingId;
      }

      id = R.id.tvGroupPublishKey;
      TextView tvGroupPublishKey = (TextView) rootView.findViewById(id);
      if (tvGroupPublishKey == null) {
        break missingId;
      }

      id = R.id.tvGroupSaveKey;
      TextView tvGroupSaveKey = (TextView) rootView.findViewById(id);
      if (tvGroupSaveKey == null) {
        break missingId;
      }

      id = R.id.tvGroupTopKey;
      TextView tvGroupTopKey = (TextView) rootView.findViewById(id);
      if (tvGroupTopKey == null) {
        break missingId;
      }

      id = R.id.tvMoreMembers;
      TextView tvMoreMembers = (TextView) rootView.findViewById(id);
      if (tvMoreMembers == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded. The root cast to ConstraintLayout happens
      // here, after the children were found.
      return new ActivityImGroupSettingBinding((ConstraintLayout) rootView, layoutGroupFile,
          layoutGroupMembers, layoutGroupMessage, layoutGroupMute, layoutGroupName,
          layoutGroupPublish, layoutGroupSave, layoutGroupTop, layoutMoreMembers, rvGroupMember,
          svContent, switchGroupMute, switchGroupSave, switchGroupTop, titleBar, tvGroupAction,
          tvGroupFileKey, tvGroupMemberKey, tvGroupMemberValue, tvGroupMessageKey, tvGroupMuteKey,
          tvGroupNameKey, tvGroupNameValue, tvGroupPublishArrow, tvGroupPublishContent,
          tvGroupPublishKey, tvGroupSaveKey, tvGroupTopKey, tvMoreMembers);
    }
    // Converts the numeric ID into its full resource name for the message. The local may share its
    // name with the block label because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path; the caller receives the exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
