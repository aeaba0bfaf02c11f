/*
 * Inflates or binds location_item_location_poi, a LinearLayout with a selection icon and title and
 * description text views. inflate passes the root to bind, which checks ivSelected, tvDesc and
 * tvTitle in that order and throws NullPointerException naming the first one missing. Each
 * constructed binding therefore holds all three views.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

public final class LocationItemLocationPoiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView selectedIcon;

  /**
   * Found by id tvDesc and checked before tvTitle, so a layout missing both reports tvDesc.
   */
  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the views without further checks; only bind calls it, after every lookup has succeeded.
   */
  private LocationItemLocationPoiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelected, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.selectedIcon = ivSelected;
    this.descText = tvDesc;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LocationItemLocationPoiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the returned root has no layout params
    // from a container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationItemLocationPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_item_location_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationItemLocationPoiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.ivSelected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new LocationItemLocationPoiBinding((LinearLayout) rootView, ivSelected, tvDesc,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
