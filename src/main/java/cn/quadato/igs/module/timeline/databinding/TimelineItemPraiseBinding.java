/*
 * Binds the timeline_item_praise layout: a ConstraintLayout root holding an avatar image, an icon,
 * three text views and a top line. inflate creates the tree and always passes it to bind. bind
 * resolves all six children by id in a fixed order and calls the private constructor only when
 * every one is present, so each field of a built instance is non-null. A missing child stops the
 * binding with a NullPointerException that names the first absent id, and nothing is partly
 * constructed.
 */
package cn.quadato.igs.module.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.timeline.R;
import cn.quadato.igs.ui.widget.AsyncImageView;

public final class TimelineItemPraiseBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which narrows ViewBinding's View return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AsyncImageView timelineAivPraiseUserAvatar;

  @NonNull
  public final AppCompatImageView timelineIvPraiseIcon;

  @NonNull
  public final AppCompatTextView timelineTvPraiseTime;

  @NonNull
  public final AppCompatTextView timelineTvPraiseUserDepPost;

  @NonNull
  public final AppCompatTextView timelineTvPraiseUserName;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View timelineViewTopLine;

  /**
   * The only caller is bind, which supplies every argument after its null check.
   */
  private TimelineItemPraiseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AsyncImageView timelineAivPraiseUserAvatar,
      @NonNull AppCompatImageView timelineIvPraiseIcon,
      @NonNull AppCompatTextView timelineTvPraiseTime,
      @NonNull AppCompatTextView timelineTvPraiseUserDepPost,
      @NonNull AppCompatTextView timelineTvPraiseUserName, @NonNull View timelineViewTopLine) {
    this.root = rootView;
    this.timelineAivPraiseUserAvatar = timelineAivPraiseUserAvatar;
    this.timelineIvPraiseIcon = timelineIvPraiseIcon;
    this.timelineTvPraiseTime = timelineTvPraiseTime;
    this.timelineTvPraiseUserDepPost = timelineTvPraiseUserDepPost;
    this.timelineTvPraiseUserName = timelineTvPraiseUserName;
    this.timelineViewTopLine = timelineViewTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TimelineItemPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineItemPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build matching layout params. attachToRoot stays false so the
    // layout root, not the parent, is returned.
    View root = inflater.inflate(R.layout.timeline_item_praise, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineItemPraiseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups go avatar, icon, time, department text, name, top line. For example, if only the
      // name view is missing, the first four succeed and id holds
      // R.id.timeline_tv_praise_user_name when the block exits.
      id = R.id.timeline_aiv_praise_user_avatar;
      AsyncImageView timelineAivPraiseUserAvatar = rootView.findViewById(id);
      if (timelineAivPraiseUserAvatar == null) {
        break missingId;
      }

      id = R.id.timeline_iv_praise_icon;
      AppCompatImageView timelineIvPraiseIcon = rootView.findViewById(id);
      if (timelineIvPraiseIcon == null) {
        break missingId;
      }

      id = R.id.timeline_tv_praise_time;
      AppCompatTextView timelineTvPraiseTime = rootView.findViewById(id);
      if (timelineTvPraiseTime == null) {
        break missingId;
      }

      id = R.id.timeline_tv_praise_user_dep_post;
      AppCompatTextView timelineTvPraiseUserDepPost = rootView.findViewById(id);
      if (timelineTvPraiseUserDepPost == null) {
        break missingId;
      }

      id = R.id.timeline_tv_praise_user_name;
      AppCompatTextView timelineTvPraiseUserName = rootView.findViewById(id);
      if (timelineTvPraiseUserName == null) {
        break missingId;
      }

      id = R.id.timeline_view_top_line;
      View timelineViewTopLine = rootView.findViewById(id);
      if (timelineViewTopLine == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException.
      return new TimelineItemPraiseBinding((ConstraintLayout) rootView,
          timelineAivPraiseUserAvatar, timelineIvPraiseIcon, timelineTvPraiseTime,
          timelineTvPraiseUserDepPost, timelineTvPraiseUserName, timelineViewTopLine);
    }
    // getResourceName turns the stored id into its package:type/entry name, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
