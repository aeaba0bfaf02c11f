/*
 * Gives typed access to the file icon, file name and file size views of the
 * announcement_item_file_row layout. The inflate methods create the layout and pass its root to
 * bind. bind resolves the three children by ID in icon, name, size order, then calls the private
 * constructor, so no binding exists with a missing view.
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

public final class AnnouncementItemFileRowBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout root;

   @NonNull
   public final AppCompatImageView iconFile;

  /**
   * 附件名称
   */
   @NonNull
   public final AppCompatTextView fileName;

  /**
   * 附件大小
   */
   @NonNull
   public final AppCompatTextView fileSize;

   private AnnouncementItemFileRowBinding(@NonNull ConstraintLayout rootView,
       @NonNull AppCompatImageView ivIconFile, @NonNull AppCompatTextView tvFileName,
       @NonNull AppCompatTextView tvFileSize) {
     this.root = rootView;
     this.iconFile = ivIconFile;
     this.fileName = tvFileName;
     this.fileSize = tvFileSize;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return root;
   }

   @NonNull
   public static AnnouncementItemFileRowBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static AnnouncementItemFileRowBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Passing the parent together with false lets the root get layout parameters from the parent
     // while the call still returns the root itself. Adding the root afterwards carries out
     // attachToParent.
     View root = inflater.inflate(R.layout.announcement_item_file_row, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   /**
    * Works on any view tree whose root is a ConstraintLayout holding views with IDs ivIconFile,
    * tvFileName and tvFileSize. findViewById also searches nested descendants, so the three need
    * not be direct children.
    */
   @NonNull
   public static AnnouncementItemFileRowBinding bind(@NonNull View rootView) {
     // The body of this method is generated in a way you would not otherwise write.
     int id;
     missingId: {
       id = R.id.ivIconFile;
       AppCompatImageView ivIconFile = rootView.findViewById(id);
       if (ivIconFile == null) {
         break missingId;
       }

       id = R.id.tvFileName;
       AppCompatTextView tvFileName = rootView.findViewById(id);
       if (tvFileName == null) {
         break missingId;
       }

       id = R.id.tvFileSize;
       AppCompatTextView tvFileSize = rootView.findViewById(id);
       if (tvFileSize == null) {
         break missingId;
       }

       return new AnnouncementItemFileRowBinding((ConstraintLayout) rootView, ivIconFile,
           tvFileName, tvFileSize);
     }
     // getResourceName turns the stored ID into its resource name, so the exception names the view
     // that was not found. For example, if only the size view is absent, the message names
     // tvFileSize.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
