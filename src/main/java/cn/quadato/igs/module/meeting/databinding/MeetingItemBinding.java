/*
 * Holds the nine views of the meeting_item resource in one object rooted at a ConstraintLayout: a
 * button, a date image, two RelativeLayouts, four TextViews and a divider View. inflate builds the
 * view tree and passes its root to bind. bind looks each view up in a fixed order and returns only
 * when all nine are found; otherwise it throws, naming the first missing ID. Every public field is
 * therefore non-null, so callers can set text, visibility or listeners on them without checks.
 */
package cn.quadato.igs.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.meeting.R;

public final class MeetingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btReceive;

  @NonNull
  public final AppCompatImageView ivItemDate;

  @NonNull
  public final RelativeLayout relItemStatus;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TextView tvItemAddress;

  @NonNull
  public final TextView tvItemStatus;

  @NonNull
  public final TextView tvItemTime;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final View viewItemDivider;

  /**
   * Only bind calls this private constructor, after it has found every view, so a partly bound
   * instance cannot be built.
   */
  private MeetingItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btReceive,
      @NonNull AppCompatImageView ivItemDate, @NonNull RelativeLayout relItemStatus,
      @NonNull RelativeLayout relTop, @NonNull TextView tvItemAddress,
      @NonNull TextView tvItemStatus, @NonNull TextView tvItemTime, @NonNull TextView tvItemTitle,
      @NonNull View viewItemDivider) {
    this.rootView = rootView;
    this.btReceive = btReceive;
    this.ivItemDate = ivItemDate;
    this.relItemStatus = relItemStatus;
    this.relTop = relTop;
    this.tvItemAddress = tvItemAddress;
    this.tvItemStatus = tvItemStatus;
    this.tvItemTime = tvItemTime;
    this.tvItemTitle = tvItemTitle;
    this.viewItemDivider = viewItemDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved against a container
    // and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. Attaching happens by hand below, so
    // a true attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.meeting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. Any break leaves it on the first view that was not found, and
    // the code after the block turns it into a resource name.
    missingId: {
      // Lookups run in constructor argument order. For example, if meeting_iv_item_date is
      // missing, the search stops there and the seven views after it are never looked up.
      id = R.id.meeting_bt_receive;
      AppCompatButton btReceive = rootView.findViewById(id);
      if (btReceive == null) {
        break missingId;
      }

      id = R.id.meeting_iv_item_date;
      AppCompatImageView ivItemDate = rootView.findViewById(id);
      if (ivItemDate == null) {
        break missingId;
      }

      id = R.id.meeting_rel_item_status;
      RelativeLayout relItemStatus = rootView.findViewById(id);
      if (relItemStatus == null) {
        break missingId;
      }

      id = R.id.meeting_rel_top;
      RelativeLayout relTop = rootView.findViewById(id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.meeting_tv_item_address;
      TextView tvItemAddress = rootView.findViewById(id);
      if (tvItemAddress == null) {
        break missingId;
      }

      id = R.id.meeting_tv_item_status;
      TextView tvItemStatus = rootView.findViewById(id);
      if (tvItemStatus == null) {
        break missingId;
      }

      id = R.id.meeting_tv_item_time;
      TextView tvItemTime = rootView.findViewById(id);
      if (tvItemTime == null) {
        break missingId;
      }

      id = R.id.meeting_tv_item_title;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.meeting_view_item_divider;
      // This field is typed as plain View, so any widget with this ID satisfies the lookup.
      View viewItemDivider = rootView.findViewById(id);
      if (viewItemDivider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; any other root type throws
      // ClassCastException.
      return new MeetingItemBinding((ConstraintLayout) rootView, btReceive, ivItemDate,
          relItemStatus, relTop, tvItemAddress, tvItemStatus, tvItemTime, tvItemTitle,
          viewItemDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
