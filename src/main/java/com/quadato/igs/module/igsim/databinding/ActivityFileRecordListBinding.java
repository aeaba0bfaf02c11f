/*
 * Binds the activity_file_record_list layout, a LinearLayout holding four OptionItemView rows:
 * allFiles, conversationFiles, myFiles and userFiles. inflate creates the tree, bind finds each
 * row by id, and the private constructor stores them, so a binding exists only when all four rows
 * were found.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;
import com.quadato.igs.module.widget.OptionItemView;

public final class ActivityFileRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OptionItemView allFilesItemView;

  @NonNull
  public final OptionItemView conversationFilesItemView;

  @NonNull
  public final OptionItemView myFilesItemView;

  @NonNull
  public final OptionItemView userFilesItemView;

  /**
   * Reached only through bind, after every row was found non-null.
   */
  private ActivityFileRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull OptionItemView allFilesItemView, @NonNull OptionItemView conversationFilesItemView,
      @NonNull OptionItemView myFilesItemView, @NonNull OptionItemView userFilesItemView) {
    this.rootView = rootView;
    this.allFilesItemView = allFilesItemView;
    this.conversationFilesItemView = conversationFilesItemView;
    this.myFilesItemView = myFilesItemView;
    this.userFilesItemView = userFilesItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so afterwards when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_file_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileRecordListBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block jumps past the return to the error code, with id set to the row that
    // was missing.
    missingId: {
      id = R.id.allFilesItemView;
      OptionItemView allFilesItemView = rootView.findViewById(id);
      if (allFilesItemView == null) {
        break missingId;
      }

      id = R.id.conversationFilesItemView;
      OptionItemView conversationFilesItemView = rootView.findViewById(id);
      if (conversationFilesItemView == null) {
        break missingId;
      }

      id = R.id.myFilesItemView;
      OptionItemView myFilesItemView = rootView.findViewById(id);
      if (myFilesItemView == null) {
        break missingId;
      }

      id = R.id.userFilesItemView;
      OptionItemView userFilesItemView = rootView.findViewById(id);
      if (userFilesItemView == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout.
      return new ActivityFileRecordListBinding((LinearLayout) rootView, allFilesItemView,
          conversationFilesItemView, myFilesItemView, userFilesItemView);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
