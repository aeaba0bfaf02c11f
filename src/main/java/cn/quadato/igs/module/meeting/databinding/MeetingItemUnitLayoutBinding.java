/*
 * Binds the meeting_item_unit_layout tree: a LinearLayout root and nine children, namely two
 * LinearLayoutCompat containers, two image views, four text views and one plain View. Inflate
 * builds the tree and passes it to bind. Bind checks the nine ids one after another and builds the
 * instance only after all of them are found, so no field is ever null. When a lookup fails, the
 * labelled block is left early and the error carries the id of the first absent child.
 */
package cn.quadato.igs.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.meeting.R;

public final class MeetingItemUnitLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgReportStatus;

  /**
   * Typed as plain View, so a child of any class with id interval_line satisfies bind without a
   * ClassCastException.
   */
  @NonNull
  public final View intervalLine;

  @NonNull
  public final AppCompatTextView receiveName;

  @NonNull
  public final AppCompatTextView reportUserNumber;

  @NonNull
  public final AppCompatTextView tvReceiveTag;

  @NonNull
  public final AppCompatTextView unitName;

  @NonNull
  public final LinearLayoutCompat userLayout;

  /**
   * Reached only from bind once every lookup has succeeded, which is what keeps all nine public
   * fields non-null.
   */
  private MeetingItemUnitLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat contentLayout, @NonNull AppCompatImageView imgArrow,
      @NonNull AppCompatImageView imgReportStatus, @NonNull View intervalLine,
      @NonNull AppCompatTextView receiveName, @NonNull AppCompatTextView reportUserNumber,
      @NonNull AppCompatTextView tvReceiveTag, @NonNull AppCompatTextView unitName,
      @NonNull LinearLayoutCompat userLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imgArrow = imgArrow;
    this.imgReportStatus = imgReportStatus;
    this.intervalLine = intervalLine;
    this.receiveName = receiveName;
    this.reportUserNumber = reportUserNumber;
    this.tvReceiveTag = tvReceiveTag;
    this.unitName = unitName;
    this.userLayout = userLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingItemUnitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation receives the parent only to compute layout parameters, and the view is attached
   * afterwards by hand. attachToParent true with a null parent throws NullPointerException.
   */
  @NonNull
  public static MeetingItemUnitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meeting_item_unit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingItemUnitLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The nine lookups run in a fixed order. For example, if both img_arrow and user_layout are
      // missing, the exception names img_arrow, the second lookup, and the later lookups are
      // skipped.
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

      // Any view class is accepted for interval_line. Every other lookup here casts its result on
      // assignment and throws ClassCastException on a type mismatch.
      id = R.id.interval_line;
      View intervalLine = rootView.findViewById(id);
      if (intervalLine == null) {
        break missingId;
      }

      id = R.id.receive_name;
      AppCompatTextView receiveName = rootView.findViewById(id);
      if (receiveName == null) {
        break missingId;
      }

      id = R.id.report_user_number;
      AppCompatTextView reportUserNumber = rootView.findViewById(id);
      if (reportUserNumber == null) {
        break missingId;
      }

      id = R.id.tv_receive_tag;
      AppCompatTextView tvReceiveTag = rootView.findViewById(id);
      if (tvReceiveTag == null) {
        break missingId;
      }

      id = R.id.unit_name;
      AppCompatTextView unitName = rootView.findViewById(id);
      if (unitName == null) {
        break missingId;
      }

      id = R.id.user_layout;
      LinearLayoutCompat userLayout = rootView.findViewById(id);
      if (userLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, even when all nine children
      // exist.
      return new MeetingItemUnitLayoutBinding((LinearLayout) rootView, contentLayout, imgArrow,
          imgReportStatus, intervalLine, receiveName, reportUserNumber, tvReceiveTag, unitName,
          userLayout);
    }
    // The id of the failed lookup becomes its full package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
