/*
 * Binds the bottom picker popup layout. inflate builds the LinearLayout tree and bind finds the
 * cancel and confirm text views and the ScrollPickerView by ID, storing them as final fields. A
 * missing view stops binding with a NullPointerException that names its ID.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;
import cn.quadato.igs.ui.scorllpicker.view.ScrollPickerView;

@SuppressWarnings("all")
public final class DocumentPopBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final ScrollPickerView pickerView;

  /**
   * Private, so bind is the only path that supplies the views, and it does so only after all three
   * were found.
   */
  private DocumentPopBottomBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView pickerCancel, @NonNull AppCompatTextView pickerConfirm,
      @NonNull ScrollPickerView pickerView) {
    this.rootView = rootView;
    this.cancelButton = pickerCancel;
    this.confirmButton = pickerConfirm;
    this.pickerView = pickerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentPopBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentPopBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; the view is added by hand afterwards, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.document_pop_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentPopBottomBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run cancel, confirm, picker. The first null result breaks out with id left on that
    // view, so the exception below names it.
    missingId: {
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

      // The cast accepts only a root that is a LinearLayout or a subclass of it.
      return new DocumentPopBottomBinding((LinearLayout) rootView, pickerCancel, pickerConfirm,
          pickerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
