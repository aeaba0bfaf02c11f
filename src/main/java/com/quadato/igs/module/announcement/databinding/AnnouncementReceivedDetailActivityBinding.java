/*
 * Binds the announcement_received_detail_activity layout, which holds a DslTabLayout, a ViewPager,
 * a TitleBar and a divider under a ConstraintLayout root. Either inflate method creates that
 * layout and passes it to bind, or bind can be called on an existing view. bind looks up divider,
 * tabLayout, title_bar and vpAnnouncement in that order, throws on the first one missing, and
 * otherwise returns a binding holding all four.
 */
package com.quadato.igs.module.announcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.quadato.igs.ui.titlebar.TitleBar;

import com.angcyo.tablayout.DslTabLayout;
import com.quadato.igs.module.announcement.R;

public final class AnnouncementReceivedDetailActivityBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout root;

   @NonNull
   public final View divider;

   /**
    * Holds the view with ID tabLayout; titleBar holds the one with ID title_bar.
    */
   @NonNull
   public final DslTabLayout tabLayout;

  /**
   * 标题栏
   */
   @NonNull
   public final TitleBar titleBar;

  /**
   * ViewPager
   */
   @NonNull
   public final ViewPager pager;

   /**
    * The ViewPager arrives as vpAnnouncement and is stored in the field pager, so code that uses
    * the binding reaches it under a different name than its layout ID.
    */
   private AnnouncementReceivedDetailActivityBinding(@NonNull ConstraintLayout rootView,
       @NonNull View divider, @NonNull DslTabLayout tabLayout, @NonNull TitleBar titleBar,
       @NonNull ViewPager vpAnnouncement) {
     this.root = rootView;
     this.divider = divider;
     this.tabLayout = tabLayout;
     this.titleBar = titleBar;
     this.pager = vpAnnouncement;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return root;
   }

   @NonNull
   public static AnnouncementReceivedDetailActivityBinding inflate(
       @NonNull LayoutInflater inflater) {
     // Inflates with no parent and no attaching, leaving the caller to place the returned root.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static AnnouncementReceivedDetailActivityBinding inflate(
       @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
     // Returning the root rather than the parent matters because bind casts that view to
     // ConstraintLayout. That is why attaching is done by addView below and not by the inflater.
     View root = inflater.inflate(R.layout.announcement_received_detail_activity, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static AnnouncementReceivedDetailActivityBinding bind(@NonNull View rootView) {
     // The body of this method is generated in a way you would not otherwise write.
     int id;
     // The labelled block gives every failed lookup one exit. With title_bar missing, divider and
     // tabLayout are already found, and id holds title_bar's ID when control reaches the throw.
     missingId: {
       id = R.id.divider;
       View divider = rootView.findViewById(id);
       if (divider == null) {
         break missingId;
       }

       id = R.id.tabLayout;
       DslTabLayout tabLayout = rootView.findViewById(id);
       if (tabLayout == null) {
         break missingId;
       }

       id = R.id.title_bar;
       TitleBar titleBar = rootView.findViewById(id);
       if (titleBar == null) {
         break missingId;
       }

       id = R.id.vpAnnouncement;
       ViewPager vpAnnouncement = rootView.findViewById(id);
       if (vpAnnouncement == null) {
         break missingId;
       }

       return new AnnouncementReceivedDetailActivityBinding((ConstraintLayout) rootView, divider,
           tabLayout, titleBar, vpAnnouncement);
     }
     // getResourceName gives a readable name for the stored ID, so the exception points to the
     // exact view that the layout lacks.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
