/*
 * Gives typed access to a bottom picker popup layout: cancel and confirm text views and a
 * ScrollPickerView inside a LinearLayout root. Callers inflate it, or bind an existing view, and
 * then use the three public fields to wire the buttons and fill the picker. Construction succeeds
 * only when all three ids resolve under the given root, and a binding never changes its views
 * afterwards.
 */
package cn.quadato.igs.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.meeting.R;
import cn.quadato.igs.ui.scorllpicker.view.ScrollPickerView;

public final class MeetingPopBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView pickerCancel;

  @NonNull
  public final AppCompatTextView pickerConfirm;

  @NonNull
  public final ScrollPickerView pickerView;

  private MeetingPopBottomBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView pickerCancel, @NonNull AppCompatTextView pickerConfirm,
      @NonNull ScrollPickerView pickerView) {
    this.rootView = rootView;
    this.pickerCancel = pickerCancel;
    this.pickerConfirm = pickerConfirm;
    this.pickerView = pickerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingPopBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingPopBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meeting_pop_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingPopBottomBinding bind(@NonNull View rootView) {
    // The id of each view is kept before its lookup so that a missing one can be reported.
    int id;
    missingId: {
      // Lookups run in a fixed order of cancel, confirm, then picker, so when several views are
      // absent only the first, for example picker_cancel, is named in the exception.
      id = R.id.picker_cancel;
      AppCompatTextView pickerCancel = rootView.findViewById(id);
      if (pickerCancel == null) {
        break missingId;
      }

      id = R.id.picker_confirm;
      AppCompatTextView pickerConfirm = rootView.findViewById(id);
      if (pickerConfirm == null) {
        break missingId;
      }

      id = R.id.picker_view;
      ScrollPickerView pickerView = rootView.findViewById(id);
      if (pickerView == null) {
        break missingId;
      }

      // The root is cast only after the three lookups pass; a root of another type yields a
      // ClassCastException instead of the missing-view error.
      return new MeetingPopBottomBinding((LinearLayout) rootView, pickerCancel, pickerConfirm,
          pickerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
