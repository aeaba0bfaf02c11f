/*
 * Wraps the views of the announcement_item_file_label_row layout so callers reach the start icon
 * and the label through fields instead of lookups. Both inflate methods build the layout and pass
 * its root to bind, which finds each child by ID and only then calls the private constructor.
 * Calling bind directly works on a view that was inflated elsewhere.
 */
package com.quadato.igs.module.announcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.announcement.R;

public final class AnnouncementItemFileLabelRowBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout root;

   /**
    * Holds the view with ID ivIconStart, and label holds the one with ID tvLabel.
    */
   @NonNull
   public final AppCompatImageView iconStart;

   @NonNull
   public final AppCompatTextView label;

   private AnnouncementItemFileLabelRowBinding(@NonNull ConstraintLayout rootView,
       @NonNull AppCompatImageView ivIconStart, @NonNull AppCompatTextView tvLabel) {
     this.root = rootView;
     this.iconStart = ivIconStart;
     this.label = tvLabel;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return root;
   }

   @NonNull
   public static AnnouncementItemFileLabelRowBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static AnnouncementItemFileLabelRowBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent is passed so that the root gets layout parameters that suit it, but attaching is
     // left to the code below. This way the inflater returns the row itself rather than the
     // parent.
     View root = inflater.inflate(R.layout.announcement_item_file_label_row, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static AnnouncementItemFileLabelRowBinding bind(@NonNull View rootView) {
     // The body of this method is generated in a way you would not otherwise write.
     int id;
     // Each lookup stores its ID in id before checking the result, so leaving the block early
     // keeps the ID of the first missing view. If both children are absent, ivIconStart is the one
     // reported.
     missingId: {
       id = R.id.ivIconStart;
       AppCompatImageView ivIconStart = rootView.findViewById(id);
       if (ivIconStart == null) {
         break missingId;
       }

       id = R.id.tvLabel;
       AppCompatTextView tvLabel = rootView.findViewById(id);
       if (tvLabel == null) {
         break missingId;
       }

       // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
       return new AnnouncementItemFileLabelRowBinding((ConstraintLayout) rootView, ivIconStart,
           tvLabel);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
