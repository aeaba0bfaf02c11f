/*
 * Keeps typed references to the meeting_activity_connector screen: a back image, a title
 * FrameLayout, a RecyclerView, a SmartRefreshLayout and a done text view, inside a
 * ConstraintLayout root. inflate builds the layout and delegates to bind. bind resolves all five
 * children by id and returns a holder only when each one exists; otherwise it throws. The holder
 * exposes the views as public final fields, while the root is reached through getRoot.
 */
package cn.quadato.igs.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.meeting.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MeetingActivityConnectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final FrameLayout layerTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvDone;

  private MeetingActivityConnectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull FrameLayout layerTitle,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView tvDone) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layerTitle = layerTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingActivityConnectorBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the root unparented, so a caller that needs container-specific layout
    // params should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingActivityConnectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent while passing false for attach gives the root the parent's
    // layout params. That keeps adding under the control of attachToParent.
    View root = inflater.inflate(R.layout.meeting_activity_connector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingActivityConnectorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The views are checked in the order ivBack, layerTitle, recyclerView, refreshLayout, tvDone.
    // If layerTitle and tvDone are both absent, only layerTitle is named, because the break comes
    // at the first failure.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layerTitle;
      FrameLayout layerTitle = rootView.findViewById(id);
      if (layerTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvDone;
      AppCompatTextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout to match the field type; a layout with another root
      // type fails here with ClassCastException.
      return new MeetingActivityConnectorBinding((ConstraintLayout) rootView, ivBack, layerTitle,
          recyclerView, refreshLayout, tvDone);
    }
    // Reporting the resource name rather than the raw integer lets the failure point straight at
    // the id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
