/*
 * Binds the announcement_item_key_value_vertical layout, whose root is a ShadowLayout from the
 * com.lihang library, and exposes two image views plus key and value text views. inflate creates
 * the layout and sends its root to bind. bind finds ivGoIn, ivIcon, tvKey and tvValue and throws
 * on the first that is absent, so callers get either a complete binding or an exception.
 */
package com.quadato.igs.module.announcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.quadato.igs.module.announcement.R;

public final class AnnouncementItemKeyValueVerticalBinding implements ViewBinding {
   @NonNull
   private final ShadowLayout root;

   /**
    * Holds the view with ID ivGoIn, and icon holds the one with ID ivIcon.
    */
   @NonNull
   public final AppCompatImageView goIn;

   @NonNull
   public final AppCompatImageView icon;

   @NonNull
   public final AppCompatTextView key;

   @NonNull
   public final AppCompatTextView value;

   private AnnouncementItemKeyValueVerticalBinding(@NonNull ShadowLayout rootView,
       @NonNull AppCompatImageView ivGoIn, @NonNull AppCompatImageView ivIcon,
       @NonNull AppCompatTextView tvKey, @NonNull AppCompatTextView tvValue) {
     this.root = rootView;
     this.goIn = ivGoIn;
     this.icon = ivIcon;
     this.key = tvKey;
     this.value = tvValue;
   }

   /**
    * Declared to return ShadowLayout rather than plain View, so callers can use the root's own
    * methods without a cast.
    */
   @Override
   @NonNull
   public ShadowLayout getRoot() {
     return root;
   }

   @NonNull
   public static AnnouncementItemKeyValueVerticalBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static AnnouncementItemKeyValueVerticalBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflating against the parent without attaching keeps the returned view as the ShadowLayout
     // root that bind expects, not the parent.
     View root = inflater.inflate(R.layout.announcement_item_key_value_vertical, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   /**
    * rootView must be a ShadowLayout for the cast in the return to succeed. The four children are
    * checked before that cast, so a missing child is reported ahead of a wrong root type.
    */
   @NonNull
   public static AnnouncementItemKeyValueVerticalBinding bind(@NonNull View rootView) {
     // The body of this method is generated in a way you would not otherwise write.
     int id;
     missingId: {
       id = R.id.ivGoIn;
       AppCompatImageView ivGoIn = rootView.findViewById(id);
       if (ivGoIn == null) {
         break missingId;
       }

       id = R.id.ivIcon;
       AppCompatImageView ivIcon = rootView.findViewById(id);
       if (ivIcon == null) {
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

       return new AnnouncementItemKeyValueVerticalBinding((ShadowLayout) rootView, ivGoIn, ivIcon,
           tvKey, tvValue);
     }
     // Builds the message from the resource name of the first ID whose lookup failed, so the
     // message points at one view even when several are missing.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
