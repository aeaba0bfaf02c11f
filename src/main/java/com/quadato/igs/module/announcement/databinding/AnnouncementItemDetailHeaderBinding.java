/*
 * Binds the announcement_item_detail_header layout, a FrameLayout root with one image view and
 * three text views, to typed fields. Field names differ from the layout ids: iconView from ivIcon,
 * keyText from tvKey, receiveText from tvReceive, valueText from tvValue. inflate builds the view
 * and passes it to bind, which looks up each child and throws if one is missing.
 */
package com.quadato.igs.module.announcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.announcement.R;

public final class AnnouncementItemDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView keyText;

  @NonNull
  public final AppCompatTextView receiveText;

  @NonNull
  public final AppCompatTextView valueText;

  private AnnouncementItemDetailHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvKey,
      @NonNull AppCompatTextView tvReceive, @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.iconView = ivIcon;
    this.keyText = tvKey;
    this.receiveText = tvReceive;
    this.valueText = tvValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnouncementItemDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnouncementItemDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; attaching is done separately, so bind always
    // works on this layout's root.
    View root = inflater.inflate(R.layout.announcement_item_detail_header, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnouncementItemDetailHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Checked in the order ivIcon, tvKey, tvReceive, tvValue; the first absent id is the one
    // named.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvKey;
      AppCompatTextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      AppCompatTextView tvReceive = rootView.findViewById(id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, so a wrong root type shows as ClassCastException only
      // after all four children are found.
      return new AnnouncementItemDetailHeaderBinding((FrameLayout) rootView, ivIcon, tvKey,
          tvReceive, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
