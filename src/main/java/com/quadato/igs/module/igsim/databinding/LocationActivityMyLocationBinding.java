/*
 * Inflates or binds location_activity_my_location and gives typed access to a LinearLayout root
 * and five children: a map view, a show-location button, a progress bar, the map's RelativeLayout
 * container and a RecyclerView. bind resolves the children in the order ibShowLocation, map, pb,
 * rlMap, rvPOI and throws NullPointerException naming the first missing id. Otherwise the private
 * constructor stores them, so all fields are non-null.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;
import com.tencent.tencentmap.mapsdk.map.MapView;

public final class LocationActivityMyLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageButton showLocationButton;

  /**
   * The map widget from the imported map SDK, found by id map; this class only holds the
   * reference.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout mapContainer;

  /**
   * Found by id rvPOI; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView poiList;

  private LocationActivityMyLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibShowLocation, @NonNull MapView map, @NonNull ProgressBar pb,
      @NonNull RelativeLayout rlMap, @NonNull RecyclerView rvPOI) {
    this.root = rootView;
    this.showLocationButton = ibShowLocation;
    this.mapView = map;
    this.progressBar = pb;
    this.mapContainer = rlMap;
    this.poiList = rvPOI;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LocationActivityMyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationActivityMyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to shape the root's layout params; attaching happens below through
    // addView when asked, so the returned root is always this layout's.
    View root = inflater.inflate(R.layout.location_activity_my_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationActivityMyLocationBinding bind(@NonNull View rootView) {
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

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rlMap;
      RelativeLayout rlMap = rootView.findViewById(id);
      if (rlMap == null) {
        break missingId;
      }

      id = R.id.rvPOI;
      RecyclerView rvPOI = rootView.findViewById(id);
      if (rvPOI == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root that is not a LinearLayout throws
      // ClassCastException here after all five lookups have succeeded.
      return new LocationActivityMyLocationBinding((LinearLayout) rootView, ibShowLocation, map, pb,
          rlMap, rvPOI);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
