/*
 * Gives typed access to the three child views of the meeting material item layout: one image view
 * and two text views under a ConstraintLayout root. Both inflate overloads end in bind, which
 * looks each view up by id and builds an instance only once all three are found. The fields are
 * final and set once in the private constructor, so each binding refers to the views from that
 * single lookup.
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

public final class MeetingMaterialItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMaterialLogo;

  @NonNull
  public final AppCompatTextView tvMaterialName;

  @NonNull
  public final AppCompatTextView tvMaterialSize;

  private MeetingMaterialItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMaterialLogo, @NonNull AppCompatTextView tvMaterialName,
      @NonNull AppCompatTextView tvMaterialSize) {
    this.rootView = rootView;
    this.ivMaterialLogo = ivMaterialLogo;
    this.tvMaterialName = tvMaterialName;
    this.tvMaterialSize = tvMaterialSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingMaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingMaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type for
    // the root; attaching is left to the next step. With attachToParent true the parent must
    // therefore be non-null, while the one-argument overload passes null and false and never
    // attaches.
    View root = inflater.inflate(R.layout.meeting_material_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingMaterialItemBinding bind(@NonNull View rootView) {
    // The id of each view is kept before its lookup so that a missing one can be reported.
    int id;
    missingId: {
      id = R.id.meeting_iv_material_logo;
      AppCompatImageView ivMaterialLogo = rootView.findViewById(id);
      if (ivMaterialLogo == null) {
        break missingId;
      }

      id = R.id.meeting_tv_material_name;
      AppCompatTextView tvMaterialName = rootView.findViewById(id);
      if (tvMaterialName == null) {
        break missingId;
      }

      id = R.id.meeting_tv_material_size;
      AppCompatTextView tvMaterialSize = rootView.findViewById(id);
      if (tvMaterialSize == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a
      // ConstraintLayout fails with a ClassCastException rather than with the missing-view
      // message.
      return new MeetingMaterialItemBinding((ConstraintLayout) rootView, ivMaterialLogo,
          tvMaterialName, tvMaterialSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
