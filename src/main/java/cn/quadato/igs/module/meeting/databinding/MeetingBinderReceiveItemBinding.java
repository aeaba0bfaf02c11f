/*
 * Gives typed access to the views of the meeting_binder_receive_item layout, whose root is a
 * LinearLayoutCompat. Inflation and binding are split: inflate creates the tree and calls bind,
 * while bind alone can wrap a tree inflated elsewhere. bind looks up the four children in a fixed
 * order. It either returns a fully populated instance or throws naming the first absent id.
 */
package cn.quadato.igs.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.meeting.R;

public final class MeetingBinderReceiveItemBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns it with the narrower
   * LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView meetingIvReceiveTag;

  /**
   * Declared as RelativeLayout, so the view with this id must be a RelativeLayout or a subclass
   * when bind runs.
   */
  @NonNull
  public final RelativeLayout meetingRelOrg;

  @NonNull
  public final AppCompatTextView meetingTvReceiveName;

  @NonNull
  public final AppCompatTextView meetingTvReceiveOrg;

  private MeetingBinderReceiveItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView meetingIvReceiveTag, @NonNull RelativeLayout meetingRelOrg,
      @NonNull AppCompatTextView meetingTvReceiveName,
      @NonNull AppCompatTextView meetingTvReceiveOrg) {
    this.rootView = rootView;
    this.meetingIvReceiveTag = meetingIvReceiveTag;
    this.meetingRelOrg = meetingRelOrg;
    this.meetingTvReceiveName = meetingTvReceiveName;
    this.meetingTvReceiveOrg = meetingTvReceiveOrg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingBinderReceiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is created detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingBinderReceiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the item root. When attachToParent is set,
    // addView does the attaching, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.meeting_binder_receive_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingBinderReceiveItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.meeting_iv_receive_tag;
      // Lookups are not cached across calls; each bind searches the tree again, so binding the
      // same root twice gives two instances that point at the same views.
      AppCompatImageView meetingIvReceiveTag = rootView.findViewById(id);
      if (meetingIvReceiveTag == null) {
        break missingId;
      }

      id = R.id.meeting_rel_org;
      RelativeLayout meetingRelOrg = rootView.findViewById(id);
      if (meetingRelOrg == null) {
        break missingId;
      }

      id = R.id.meeting_tv_receive_name;
      AppCompatTextView meetingTvReceiveName = rootView.findViewById(id);
      if (meetingTvReceiveName == null) {
        break missingId;
      }

      id = R.id.meeting_tv_receive_org;
      AppCompatTextView meetingTvReceiveOrg = rootView.findViewById(id);
      if (meetingTvReceiveOrg == null) {
        break missingId;
      }

      return new MeetingBinderReceiveItemBinding((LinearLayoutCompat) rootView,
          meetingIvReceiveTag, meetingRelOrg, meetingTvReceiveName, meetingTvReceiveOrg);
    }
    // With meeting_rel_org absent, the tag lookup passes and id is then set to meeting_rel_org.
    // The break lands here, and getResourceName yields that full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
