/*
 * Wraps the conference_create_activity layout: under a LinearLayout root it exposes three
 * SwitchMaterial toggles, two FixedTextInputEditText fields and a Button. inflate builds the view
 * tree and passes its root to bind; bind looks up all six children by ID and returns a wrapper
 * holding them, or throws if any is absent. Fields are final and public, so callers read the views
 * straight from the instance for as long as it lives.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.quadato.igs.module.igsim.R;
import com.quadato.igs.module.widget.FixedTextInputEditText;

public final class ConferenceCreateActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial advancedSwitch;

  @NonNull
  public final SwitchMaterial audienceSwitch;

  @NonNull
  public final FixedTextInputEditText conferenceDescTextInputEditText;

  @NonNull
  public final FixedTextInputEditText conferenceTitleTextInputEditText;

  @NonNull
  public final Button createConferenceBtn;

  @NonNull
  public final SwitchMaterial videoSwitch;

  private ConferenceCreateActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial advancedSwitch, @NonNull SwitchMaterial audienceSwitch,
      @NonNull FixedTextInputEditText conferenceDescTextInputEditText,
      @NonNull FixedTextInputEditText conferenceTitleTextInputEditText,
      @NonNull Button createConferenceBtn, @NonNull SwitchMaterial videoSwitch) {
    this.rootView = rootView;
    this.advancedSwitch = advancedSwitch;
    this.audienceSwitch = audienceSwitch;
    this.conferenceDescTextInputEditText = conferenceDescTextInputEditText;
    this.conferenceTitleTextInputEditText = conferenceTitleTextInputEditText;
    this.createConferenceBtn = createConferenceBtn;
    this.videoSwitch = videoSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConferenceCreateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no layout params from a container and stays
    // unattached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConferenceCreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conference_create_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConferenceCreateActivityBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; breaking out of the labeled block leaves it on the view
    // that failed.
    int id;
    missingId: {
      // Lookups run in the same order as the fields; the first null ends the search, so with both
      // advancedSwitch and videoSwitch missing only advancedSwitch is reported.
      id = R.id.advancedSwitch;
      SwitchMaterial advancedSwitch = rootView.findViewById(id);
      if (advancedSwitch == null) {
        break missingId;
      }

      id = R.id.audienceSwitch;
      SwitchMaterial audienceSwitch = rootView.findViewById(id);
      if (audienceSwitch == null) {
        break missingId;
      }

      id = R.id.conferenceDescTextInputEditText;
      FixedTextInputEditText conferenceDescTextInputEditText = rootView.findViewById(id);
      if (conferenceDescTextInputEditText == null) {
        break missingId;
      }

      id = R.id.conferenceTitleTextInputEditText;
      FixedTextInputEditText conferenceTitleTextInputEditText = rootView.findViewById(id);
      if (conferenceTitleTextInputEditText == null) {
        break missingId;
      }

      id = R.id.createConferenceBtn;
      Button createConferenceBtn = rootView.findViewById(id);
      if (createConferenceBtn == null) {
        break missingId;
      }

      id = R.id.videoSwitch;
      SwitchMaterial videoSwitch = rootView.findViewById(id);
      if (videoSwitch == null) {
        break missingId;
      }

      // The cast requires the layout's outermost element to be a LinearLayout; any other root type
      // makes bind throw ClassCastException even with all six children found.
      return new ConferenceCreateActivityBinding((LinearLayout) rootView, advancedSwitch,
          audienceSwitch, conferenceDescTextInputEditText, conferenceTitleTextInputEditText,
          createConferenceBtn, videoSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException rather than a resource exception, carrying
    // the full resource name in the form package:id/videoSwitch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
