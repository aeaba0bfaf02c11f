/*
 * Holds the two icons and the key and value texts of the announcement_item_key_value_horizontal
 * layout, a ConstraintLayout row. The static inflate overloads inflate that layout and defer to
 * bind. bind looks up ivIconEnd, ivIconStart, tvKey and tvValue in that order and passes them to
 * the private constructor. Because bind throws on the first missing ID, a returned binding always
 * has all four views.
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

public final class AnnouncementItemKeyValueHorizontalBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout root;

   /**
    * Holds the view with ID ivIconEnd, and iconStart holds the one with ID ivIconStart. The
    * constructor takes the end icon before the start icon, and both parameters share a type, so
    * swapping the arguments would still compile but would cross the two fields.
    */
   @NonNull
   public final AppCompatImageView iconEnd;

   @NonNull
   public final AppCompatImageView iconStart;

   @NonNull
   public final AppCompatTextView key;

   @NonNull
   public final AppCompatTextView value;

   private AnnouncementItemKeyValueHorizontalBinding(@NonNull ConstraintLayout rootView,
       @NonNull AppCompatImageView ivIconEnd, @NonNull AppCompatImageView ivIconStart,
       @NonNull AppCompatTextView tvKey, @NonNull AppCompatTextView tvValue) {
     this.root = rootView;
     this.iconEnd = ivIconEnd;
     this.iconStart = ivIconStart;
     this.key = tvKey;
     this.value = tvValue;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return root;
   }

   @NonNull
   public static AnnouncementItemKeyValueHorizontalBinding inflate(
       @NonNull LayoutInflater inflater) {
     // Same as the three-argument form with no parent and no attaching, so the row's layout
     // parameters from the layout file are not applied here.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static AnnouncementItemKeyValueHorizontalBinding inflate(
       @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
     // The inflater is told not to attach, so it returns the row itself. When attachToParent is
     // true, the row is added to parent afterwards, which needs a non-null parent.
     View root = inflater.inflate(R.layout.announcement_item_key_value_horizontal, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static AnnouncementItemKeyValueHorizontalBinding bind(@NonNull View rootView) {
     // The body of this method is generated in a way you would not otherwise write.
     int id;
     // The lookup order decides which ID the exception names when several views are missing: with
     // both tvKey and tvValue absent, tvKey is reported.
     missingId: {
       id = R.id.ivIconEnd;
       AppCompatImageView ivIconEnd = rootView.findViewById(id);
       if (ivIconEnd == null) {
         break missingId;
       }

       id = R.id.ivIconStart;
       AppCompatImageView ivIconStart = rootView.findViewById(id);
       if (ivIconStart == null) {
         break missingId;
       }

       id = R.id.tvKey;
       AppCompatTextView tvKey = rootView.findViewById(id);
       if (tvKey == null) {
         break missingId;
       }

       id = R.id.tvValue;
       AppCompatTextView tvValue = rootView.findViewById(id);
       if (tvValue == null) {
         break missingId;
       }

       return new AnnouncementItemKeyValueHorizontalBinding((ConstraintLayout) rootView, ivIconEnd,
           ivIconStart, tvKey, tvValue);
     }
     // Reached only by breaking out of the block, with id still holding the ID whose lookup
     // returned null.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
