/*
 * Holds the nine views of the meeting_item_contact_layout resource in one object rooted at a
 * LinearLayoutCompat. inflate builds the view tree and passes its root to bind. bind finds an
 * AsyncImageView, two nested LinearLayoutCompats, two AppCompatImageViews, a plain View and three
 * AppCompatTextViews, in a fixed order. It returns a binding only when all nine are present;
 * otherwise it throws with the first missing ID. The public fields are therefore never null, and
 * getRoot returns the outer LinearLayoutCompat, not contentLayout or llStatus.
 */
package cn.quadato.igs.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.meeting.R;
import cn.quadato.igs.ui.widget.AsyncImageView;

public final class MeetingItemContactLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AsyncImageView avatar;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgReportStatus;

  @NonNull
  public final View intervalLine;

  @NonNull
  public final LinearLayoutCompat llStatus;

  @NonNull
  public final AppCompatTextView realName;

  @NonNull
  public final AppCompatTextView reportNumber;

  @NonNull
  public final AppCompatTextView tvUnitDepartment;

  /**
   * Private, and reached only from bind once every lookup has succeeded, so each field is known to
   * be non-null.
   */
  private MeetingItemContactLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AsyncImageView avatar, @NonNull LinearLayoutCompat contentLayout,
      @NonNull AppCompatImageView imgArrow, @NonNull AppCompatImageView imgReportStatus,
      @NonNull View intervalLine, @NonNull LinearLayoutCompat llStatus,
      @NonNull AppCompatTextView realName, @NonNull AppCompatTextView reportNumber,
      @NonNull AppCompatTextView tvUnitDepartment) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.contentLayout = contentLayout;
    this.imgArrow = imgArrow;
    this.imgReportStatus = imgReportStatus;
    this.intervalLine = intervalLine;
    this.llStatus = llStatus;
    this.realName = realName;
    this.reportNumber = reportNumber;
    this.tvUnitDepartment = tvUnitDepartment;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingItemContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given params from a container; the
    // caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingItemContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params. The root is attached by hand below, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.meeting_item_contact_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingItemContactLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search and left unchanged by a failed one. The code after this block
    // can therefore turn it into a resource name.
    missingId: {
      // Lookups follow constructor order, from avatar to tv_unit_department. For example, if
      // img_arrow is missing, avatar and content_layout have been found, the search stops there,
      // and the remaining six IDs are never checked.
      id = R.id.avatar;
      AsyncImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayoutCompat contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      AppCompatImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_report_status;
      AppCompatImageView imgReportStatus = rootView.findViewById(id);
      if (imgReportStatus == null) {
        break missingId;
      }

      // intervalLine is typed as plain View, so any widget type with this ID is accepted.
      id = R.id.interval_line;
      View intervalLine = rootView.findViewById(id);
      if (intervalLine == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayoutCompat llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.real_name;
      AppCompatTextView realName = rootView.findViewById(id);
      if (realName == null) {
        break missingId;
      }

      id = R.id.report_number;
      AppCompatTextView reportNumber = rootView.findViewById(id);
      if (reportNumber == null) {
        break missingId;
      }

      id = R.id.tv_unit_department;
      AppCompatTextView tvUnitDepartment = rootView.findViewById(id);
      if (tvUnitDepartment == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayoutCompat, separate from the nested contentLayout and
      // llStatus; a root of another type fails this cast.
      return new MeetingItemContactLayoutBinding((LinearLayoutCompat) rootView, avatar,
          contentLayout, imgArrow, imgReportStatus, intervalLine, llStatus, realName, reportNumber,
          tvUnitDepartment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
