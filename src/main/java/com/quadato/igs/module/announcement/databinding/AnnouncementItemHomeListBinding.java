/*
 * Binds the announcement_item_home_list layout, a FrameLayout holding a divider and four text
 * views for content, date and time, department and status. Callers inflate through either inflate
 * method, or hand an existing root to bind. bind checks the five children in a fixed order and
 * builds the binding only when all are present; otherwise it throws with the name of the first one
 * missing.
 */
package com.quadato.igs.module.announcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.announcement.R;

public final class AnnouncementItemHomeListBinding implements ViewBinding {
   @NonNull
   private final FrameLayout root;

   /**
    * Typed only as View, so a view of any type with ID divider satisfies bind.
    */
   @NonNull
   public final View divider;

  /**
   * 内容
   */
   @NonNull
   public final AppCompatTextView content;

   @NonNull
   public final AppCompatTextView dateTime;

   @NonNull
   public final AppCompatTextView dept;

   @NonNull
   public final AppCompatTextView status;

   /**
    * Being private, this is reached only through bind, which has already checked every argument
    * for null.
    */
   private AnnouncementItemHomeListBinding(@NonNull FrameLayout rootView, @NonNull View divider,
       @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvDateTime,
       @NonNull AppCompatTextView tvDept, @NonNull AppCompatTextView tvStatus) {
     this.root = rootView;
     this.divider = divider;
     this.content = tvContent;
     this.dateTime = tvDateTime;
     this.dept = tvDept;
     this.status = tvStatus;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
     return root;
   }

   @NonNull
   public static AnnouncementItemHomeListBinding inflate(@NonNull LayoutInflater inflater) {
     // Inflates without a parent, so layout parameters on the layout's root are not applied until
     // a caller attaches the view.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static AnnouncementItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.announcement_item_home_list, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static AnnouncementItemHomeListBinding bind(@NonNull View rootView) {
     // The body of this method is generated in a way you would not otherwise write.
     int id;
     // The labelled block lets any failed lookup jump straight to the shared error path below. For
     // example, if tvDept is missing, divider, tvContent and tvDateTime have already been found,
     // and id holds tvDept's ID when the block is left.
     missingId: {
       id = R.id.divider;
       View divider = rootView.findViewById(id);
       if (divider == null) {
         break missingId;
       }

       id = R.id.tvContent;
       AppCompatTextView tvContent = rootView.findViewById(id);
       if (tvContent == null) {
         break missingId;
       }

       id = R.id.tvDateTime;
       AppCompatTextView tvDateTime = rootView.findViewById(id);
       if (tvDateTime == null) {
         break missingId;
       }

       id = R.id.tvDept;
       AppCompatTextView tvDept = rootView.findViewById(id);
       if (tvDept == null) {
         break missingId;
       }

       id = R.id.tvStatus;
       AppCompatTextView tvStatus = rootView.findViewById(id);
       if (tvStatus == null) {
         break missingId;
       }

       // Reached only after all five lookups succeed. rootView must be a FrameLayout, or the cast
       // throws ClassCastException.
       return new AnnouncementItemHomeListBinding((FrameLayout) rootView, divider, tvContent,
           tvDateTime, tvDept, tvStatus);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
