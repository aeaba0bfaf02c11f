/*
 * Binds the im_select_contact_item_layout tree to four typed fields: a SmoothCheckBox, an async
 * head image and two text views. Both inflate overloads end in bind, which searches the root and
 * its descendants for each id. bind stops at the first id not found and throws with that id's
 * resource name; only when all four are found does it build the object. The root must be a
 * ConstraintLayout, since bind casts it to that type.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.filepicker.views.SmoothCheckBox;
import cn.quadato.igs.ui.widget.AsyncImageView;

import com.quadato.igs.module.igsim.R;

public final class ImSelectContactItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final SmoothCheckBox checkbox;

  @NonNull
  public final AsyncImageView ivHead;

  @NonNull
  public final AppCompatTextView recommendTvName;

  @NonNull
  public final AppCompatTextView recommendTvPostName;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private ImSelectContactItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmoothCheckBox checkbox, @NonNull AsyncImageView ivHead,
      @NonNull AppCompatTextView recommendTvName, @NonNull AppCompatTextView recommendTvPostName) {
    this.root = rootView;
    this.checkbox = checkbox;
    this.ivHead = ivHead;
    this.recommendTvName = recommendTvName;
    this.recommendTvPostName = recommendTvPostName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImSelectContactItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImSelectContactItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it. Attaching happens only
    // in the addView step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.im_select_contact_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImSelectContactItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // With ivHead and recommend_tv_post_name both absent, the break happens at ivHead, so the
    // message names ivHead and not the later id.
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

      return new ImSelectContactItemLayoutBinding((ConstraintLayout) rootView, checkbox, ivHead,
          recommendTvName, recommendTvPostName);
    }
    // The name comes from rootView's resources, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
