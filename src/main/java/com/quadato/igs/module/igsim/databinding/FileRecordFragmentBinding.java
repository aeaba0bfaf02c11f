/*
 * Wraps the file_record_fragment layout: a LinearLayout root with a nested LinearLayout, a
 * RecyclerView and a TextView, all required. inflate creates the view tree and delegates to bind.
 * bind checks the three children in a fixed order and stops at the first missing one, so later
 * views are not looked up once an earlier one fails.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

public final class FileRecordFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fileRecordLinearLayout;

  @NonNull
  public final RecyclerView fileRecordRecyclerView;

  @NonNull
  public final TextView tipTextView;

  private FileRecordFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fileRecordLinearLayout, @NonNull RecyclerView fileRecordRecyclerView,
      @NonNull TextView tipTextView) {
    this.rootView = rootView;
    this.fileRecordLinearLayout = fileRecordLinearLayout;
    this.fileRecordRecyclerView = fileRecordRecyclerView;
    this.tipTextView = tipTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileRecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is set, the root is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.file_record_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileRecordFragmentBinding bind(@NonNull View rootView) {
    int id;
    // If both the RecyclerView and the TextView were absent, only fileRecordRecyclerView would be
    // reported, because id holds the ID of the first failed lookup.
    missingId: {
      id = R.id.fileRecordLinearLayout;
      LinearLayout fileRecordLinearLayout = (LinearLayout) rootView.findViewById(id);
      if (fileRecordLinearLayout == null) {
        break missingId;
      }

      id = R.id.fileRecordRecyclerView;
      RecyclerView fileRecordRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (fileRecordRecyclerView == null) {
        break missingId;
      }

      id = R.id.tipTextView;
      TextView tipTextView = (TextView) rootView.findViewById(id);
      if (tipTextView == null) {
        break missingId;
      }

      // Each cast assumes the layout declares that view type. A mismatch throws ClassCastException
      // rather than the missing-ID exception.
      return new FileRecordFragmentBinding((LinearLayout) rootView, fileRecordLinearLayout,
          fileRecordRecyclerView, tipTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
