/*
 * Keeps typed references to the views of the item_meeting_connector_select layout: a check box, an
 * AsyncImageView and two AppCompatTextView fields under a ConstraintLayout root. Both inflate
 * overloads build the layout and pass its root to bind. bind looks up each child by id and calls
 * the private constructor, which sets every final field once. Callers that already hold an
 * inflated row view can call bind on it directly.
 */
package cn.quadato.igs.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.meeting.R;
import cn.quadato.igs.ui.filepicker.views.SmoothCheckBox;
import cn.quadato.igs.ui.widget.AsyncImageView;

public final class ItemMeetingConnectorSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmoothCheckBox checkbox;

  @NonNull
  public final AsyncImageView ivHead;

  @NonNull
  public final AppCompatTextView recommendTvName;

  @NonNull
  public final AppCompatTextView recommendTvPostName;

  private ItemMeetingConnectorSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmoothCheckBox checkbox, @NonNull AsyncImageView ivHead,
      @NonNull AppCompatTextView recommendTvName,
      @NonNull AppCompatTextView recommendTvPostName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivHead = ivHead;
    this.recommendTvName = recommendTvName;
    this.recommendTvPostName = recommendTvPostName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetingConnectorSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout attributes from the XML are not turned
    // into layout params until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingConnectorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params that suit that container;
    // attachToParent false keeps the inflater from adding it, so adding happens below and only
    // when asked.
    View root = inflater.inflate(R.layout.item_meeting_connector_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingConnectorSelectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in field order, and the first null breaks out with id still naming that view.
    // For example, if the check box is found but ivHead is not, id is R.id.ivHead and only ivHead
    // is reported, even if later views are also missing.
    missingId: {
      id = R.id.checkbox;
      SmoothCheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ivHead;
      AsyncImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.recommend_tv_name;
      AppCompatTextView recommendTvName = rootView.findViewById(id);
      if (recommendTvName == null) {
        break missingId;
      }

      id = R.id.recommend_tv_post_name;
      AppCompatTextView recommendTvPostName = rootView.findViewById(id);
      if (recommendTvPostName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error below.
      return new ItemMeetingConnectorSelectBinding((ConstraintLayout) rootView, checkbox, ivHead,
          recommendTvName, recommendTvPostName);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
