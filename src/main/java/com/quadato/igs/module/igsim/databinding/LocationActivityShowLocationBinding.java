/*
 * Inflates or binds location_activity_show_location and keeps typed references to its LinearLayout
 * root, an ImageButton, a map view and the RelativeLayout around it. Both inflate paths go through
 * bind. bind looks the three children up by id in a fixed order and throws NullPointerException
 * naming the first that is absent.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;
import com.tencent.tencentmap.mapsdk.map.MapView;

public final class LocationActivityShowLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * showLocationButton comes from id ibShowLocation and mapView from id map; the my-location
   * binding looks up the same R ids the same way.
   */
  @NonNull
  public final ImageButton showLocationButton;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout mapContainer;

  private LocationActivityShowLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibShowLocation, @NonNull MapView map,
      @NonNull RelativeLayout rlMap) {
    this.root = rootView;
    this.showLocationButton = ibShowLocation;
    this.mapView = map;
    this.mapContainer = rlMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LocationActivityShowLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationActivityShowLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_activity_show_location, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationActivityShowLocationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.ibShowLocation;
      ImageButton ibShowLocation = rootView.findViewById(id);
      if (ibShowLocation == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rlMap;
      RelativeLayout rlMap = rootView.findViewById(id);
      if (rlMap == null) {
        break missingId;
      }

      return new LocationActivityShowLocationBinding((LinearLayout) rootView, ibShowLocation, map,
          rlMap);
    }
    // For example, if rlMap is absent the message ends with the resource name of rlMap, and the
    // views already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
