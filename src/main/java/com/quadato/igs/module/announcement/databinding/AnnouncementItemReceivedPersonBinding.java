/*
 * Exposes the views of the announcement_item_received_person layout: a divider, an AsyncImageView
 * for the avatar, and text views for name, department and status. bind resolves the five children
 * by ID in that order and passes them to the private constructor. The inflate methods only create
 * the layout and delegate to bind, so every path to a binding runs the same checks.
 */
package com.quadato.igs.module.announcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.widget.AsyncImageView;

import com.quadato.igs.module.announcement.R;

public final class AnnouncementItemReceivedPersonBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout root;

   /**
    * Declared as View, so the divider's own type in the layout does not matter to bind.
    */
   @NonNull
   public final View divider;

  /**
   * 头像
   */
   @NonNull
   public final AsyncImageView head;

   /**
    * Holds the view with ID tvName; org and status hold the views with IDs tvOrg and tvStatus.
    */
   @NonNull
   public final AppCompatTextView name;

  /**
   * 所属部门
   */
   @NonNull
   public final AppCompatTextView org;

   @NonNull
   public final AppCompatTextView status;

   private AnnouncementItemReceivedPersonBinding(@NonNull ConstraintLayout rootView,
       @NonNull View divider, @NonNull AsyncImageView ivHead, @NonNull AppCompatTextView tvName,
       @NonNull AppCompatTextView tvOrg, @NonNull AppCompatTextView tvStatus) {
     this.root = rootView;
     this.divider = divider;
     this.head = ivHead;
     this.name = tvName;
     this.org = tvOrg;
     this.status = tvStatus;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return root;
   }

   @NonNull
   public static AnnouncementItemReceivedPersonBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static AnnouncementItemReceivedPersonBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent only supplies layout parameters here. Attaching happens below so that bind
     // receives the inflated root rather than the parent.
     View root = inflater.inflate(R.layout.announcement_item_received_person, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static AnnouncementItemReceivedPersonBinding bind(@NonNull View rootView) {
     // The body of this method is generated in a way you would not otherwise write.
     int id;
     // Every step sets id before its lookup, so a break always leaves id on the view that could
     // not be found. For example, a missing ivHead is reported even if tvName is missing too.
     missingId: {
       id = R.id.divider;
       View divider = rootView.findViewById(id);
       if (divider == null) {
         break missingId;
       }

       id = R.id.ivHead;
       // findViewById is generic, so the result is assigned as AsyncImageView without an explicit
       // cast. If the view with ID ivHead has another type, this assignment throws
       // ClassCastException.
       AsyncImageView ivHead = rootView.findViewById(id);
       if (ivHead == null) {
         break missingId;
       }

       id = R.id.tvName;
       AppCompatTextView tvName = rootView.findViewById(id);
       if (tvName == null) {
         break missingId;
       }

       id = R.id.tvOrg;
       AppCompatTextView tvOrg = rootView.findViewById(id);
       if (tvOrg == null) {
         break missingId;
       }

       id = R.id.tvStatus;
       AppCompatTextView tvStatus = rootView.findViewById(id);
       if (tvStatus == null) {
         break missingId;
       }

       // Reached only when all five views were found; rootView must be a ConstraintLayout for the
       // cast to succeed.
       return new AnnouncementItemReceivedPersonBinding((ConstraintLayout) rootView, divider, ivHead,
           tvName, tvOrg, tvStatus);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
