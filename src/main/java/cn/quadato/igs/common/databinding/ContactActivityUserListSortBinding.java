/*
 * Holds typed references to the root LinearLayout and its two children, a RecyclerView and a
 * TitleBar. Either inflate overload builds the tree and passes it to bind, which looks up both
 * children by id and only then constructs the binding. A missing child makes bind throw a
 * NullPointerException naming its id.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

public final class ContactActivityUserListSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView meetingRcyVideoUserListSort;

  @NonNull
  public final TitleBar meetingToolbarVideoTitle;

  private ContactActivityUserListSortBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView meetingRcyVideoUserListSort,
      @NonNull TitleBar meetingToolbarVideoTitle) {
    this.rootView = rootView;
    this.meetingRcyVideoUserListSort = meetingRcyVideoUserListSort;
    this.meetingToolbarVideoTitle = meetingToolbarVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactActivityUserListSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactActivityUserListSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the new root rather than parent. Attaching is
    // then done explicitly, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.contact_activity_user_list_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactActivityUserListSortBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and stops at the first one that is missing.
    int id;
    // The RecyclerView is checked first, so if both views are missing, only its id is reported.
    missingId: {
      id = R.id.meeting_rcy_video_user_list_sort;
      RecyclerView meetingRcyVideoUserListSort = rootView.findViewById(id);
      if (meetingRcyVideoUserListSort == null) {
        break missingId;
      }

      id = R.id.meeting_toolbar_video_title;
      TitleBar meetingToolbarVideoTitle = rootView.findViewById(id);
      if (meetingToolbarVideoTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Subclasses such as LinearLayoutCompat
      // also pass this cast.
      return new ContactActivityUserListSortBinding((LinearLayout) rootView,
          meetingRcyVideoUserListSort, meetingToolbarVideoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name that getResourceName produced for the failed id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
