/*
 * Gives typed access to the create video meeting popup menu: two option containers, one for a
 * large and one for a normal meeting, each with an image, a title and description texts, plus a
 * cancel text view, all under a ShadowLayout root. Both inflate overloads end in bind, which
 * resolves all fourteen child ids before creating the object. The first id that cannot be found
 * stops binding and is reported by name in a NullPointerException. After construction the fields
 * never change, so callers set texts and click listeners on them directly.
 */
package cn.quadato.igs.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.meeting.R;

import com.lihang.ShadowLayout;

public final class MeetingVideoCreatePopupMenuBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final AppCompatImageView ivLargeMeeting;

  @NonNull
  public final AppCompatImageView ivNormalMeeting;

  @NonNull
  public final ConstraintLayout layoutLargeVM;

  @NonNull
  public final ConstraintLayout layoutNormalVM;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvLargeMeetingDesc;

  /**
   * The large option has tvLargeMeetingDesc plus three numbered descriptions, while the normal
   * option has tvNormalMeetingDesc plus only two, so code that fills both options cannot assume
   * equal counts.
   */
  @NonNull
  public final AppCompatTextView tvLargeMeetingDesc1;

  @NonNull
  public final AppCompatTextView tvLargeMeetingDesc2;

  @NonNull
  public final AppCompatTextView tvLargeMeetingDesc3;

  @NonNull
  public final AppCompatTextView tvLargeMeetingTitle;

  @NonNull
  public final AppCompatTextView tvNormalMeetingDesc;

  @NonNull
  public final AppCompatTextView tvNormalMeetingDesc1;

  @NonNull
  public final AppCompatTextView tvNormalMeetingDesc2;

  @NonNull
  public final AppCompatTextView tvNormalMeetingTitle;

  /**
   * Takes fifteen arguments in the same order as the fields; since ten of them share the type
   * AppCompatTextView, swapping two still compiles but wires the wrong views.
   */
  private MeetingVideoCreatePopupMenuBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatImageView ivLargeMeeting, @NonNull AppCompatImageView ivNormalMeeting,
      @NonNull ConstraintLayout layoutLargeVM, @NonNull ConstraintLayout layoutNormalVM,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvLargeMeetingDesc,
      @NonNull AppCompatTextView tvLargeMeetingDesc1,
      @NonNull AppCompatTextView tvLargeMeetingDesc2,
      @NonNull AppCompatTextView tvLargeMeetingDesc3,
      @NonNull AppCompatTextView tvLargeMeetingTitle,
      @NonNull AppCompatTextView tvNormalMeetingDesc,
      @NonNull AppCompatTextView tvNormalMeetingDesc1,
      @NonNull AppCompatTextView tvNormalMeetingDesc2,
      @NonNull AppCompatTextView tvNormalMeetingTitle) {
    this.rootView = rootView;
    this.ivLargeMeeting = ivLargeMeeting;
    this.ivNormalMeeting = ivNormalMeeting;
    this.layoutLargeVM = layoutLargeVM;
    this.layoutNormalVM = layoutNormalVM;
    this.tvCancel = tvCancel;
    this.tvLargeMeetingDesc = tvLargeMeetingDesc;
    this.tvLargeMeetingDesc1 = tvLargeMeetingDesc1;
    this.tvLargeMeetingDesc2 = tvLargeMeetingDesc2;
    this.tvLargeMeetingDesc3 = tvLargeMeetingDesc3;
    this.tvLargeMeetingTitle = tvLargeMeetingTitle;
    this.tvNormalMeetingDesc = tvNormalMeetingDesc;
    this.tvNormalMeetingDesc1 = tvNormalMeetingDesc1;
    this.tvNormalMeetingDesc2 = tvNormalMeetingDesc2;
    this.tvNormalMeetingTitle = tvNormalMeetingTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingVideoCreatePopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingVideoCreatePopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to shape the root's layout params; whether it is attached is
    // decided by the flag below.
    View root = inflater.inflate(R.layout.meeting_video_create_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingVideoCreatePopupMenuBinding bind(@NonNull View rootView) {
    // The id of each view is kept before its lookup so that a missing one can be reported.
    int id;
    missingId: {
      // The lookups follow the alphabetical order of the field names, so when several views are
      // absent the first in that order, for example ivLargeMeeting ahead of tvCancel, is the one
      // reported, and views found earlier are discarded.
      id = R.id.ivLargeMeeting;
      AppCompatImageView ivLargeMeeting = rootView.findViewById(id);
      if (ivLargeMeeting == null) {
        break missingId;
      }

      id = R.id.ivNormalMeeting;
      AppCompatImageView ivNormalMeeting = rootView.findViewById(id);
      if (ivNormalMeeting == null) {
        break missingId;
      }

      // Each container is searched for from rootView rather than from the other container;
      // findViewById covers the root and all its descendants, so a view is found wherever it sits
      // under the root.
      id = R.id.layoutLargeVM;
      ConstraintLayout layoutLargeVM = rootView.findViewById(id);
      if (layoutLargeVM == null) {
        break missingId;
      }

      id = R.id.layoutNormalVM;
      ConstraintLayout layoutNormalVM = rootView.findViewById(id);
      if (layoutNormalVM == null) {
        break missingId;
      }

      // R.id.tvCancel is also used by the video detail pop menu binding; the search is limited to
      // this root, so the other layout's view with the same id is never returned here.
      id = R.id.tvCancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvLargeMeetingDesc;
      AppCompatTextView tvLargeMeetingDesc = rootView.findViewById(id);
      if (tvLargeMeetingDesc == null) {
        break missingId;
      }

      id = R.id.tvLargeMeetingDesc1;
      AppCompatTextView tvLargeMeetingDesc1 = rootView.findViewById(id);
      if (tvLargeMeetingDesc1 == null) {
        break missingId;
      }

      id = R.id.tvLargeMeetingDesc2;
      AppCompatTextView tvLargeMeetingDesc2 = rootView.findViewById(id);
      if (tvLargeMeetingDesc2 == null) {
        break missingId;
      }

      id = R.id.tvLargeMeetingDesc3;
      AppCompatTextView tvLargeMeetingDesc3 = rootView.findViewById(id);
      if (tvLargeMeetingDesc3 == null) {
        break missingId;
      }

      id = R.id.tvLargeMeetingTitle;
      AppCompatTextView tvLargeMeetingTitle = rootView.findViewById(id);
      if (tvLargeMeetingTitle == null) {
        break missingId;
      }

      id = R.id.tvNormalMeetingDesc;
      AppCompatTextView tvNormalMeetingDesc = rootView.findViewById(id);
      if (tvNormalMeetingDesc == null) {
        break missingId;
      }

      id = R.id.tvNormalMeetingDesc1;
      AppCompatTextView tvNormalMeetingDesc1 = rootView.findViewById(id);
      if (tvNormalMeetingDesc1 == null) {
        break missingId;
      }

      id = R.id.tvNormalMeetingDesc2;
      AppCompatTextView tvNormalMeetingDesc2 = rootView.findViewById(id);
      if (tvNormalMeetingDesc2 == null) {
        break missingId;
      }

      id = R.id.tvNormalMeetingTitle;
      AppCompatTextView tvNormalMeetingTitle = rootView.findViewById(id);
      if (tvNormalMeetingTitle == null) {
        break missingId;
      }

      // The ShadowLayout cast comes only after all fourteen lookups succeed, so a root of another
      // type throws a ClassCastException, not the missing-view message.
      return new MeetingVideoCreatePopupMenuBinding((ShadowLayout) rootView, ivLargeMeeting,
          ivNormalMeeting, layoutLargeVM, layoutNormalVM, tvCancel, tvLargeMeetingDesc,
          tvLargeMeetingDesc1, tvLargeMeetingDesc2, tvLargeMeetingDesc3, tvLargeMeetingTitle,
          tvNormalMeetingDesc, tvNormalMeetingDesc1, tvNormalMeetingDesc2, tvNormalMeetingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
