/*
 * Binds the timeline_item_submit_tag_list layout: a LinearLayoutCompat root holding a
 * FlexboxLayout, an icon, a LinearLayout entry area and a nested LinearLayoutCompat. inflate
 * always hands the tree to bind. bind resolves the four children in the order flexLayout, ivIcon,
 * layoutTagEntry, layoutTags, and creates the holder only when all are found. Unlike the other
 * item bindings, the ids here are camelCase, and the R.id constants match those names directly.
 */
package cn.quadato.igs.module.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.timeline.R;

import com.google.android.flexbox.FlexboxLayout;

public final class TimelineItemSubmitTagListBinding implements ViewBinding {
  /**
   * Exposed through getRoot, narrowed to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat root;

  /**
   * FlexboxLayout comes from the Google flexbox library, so the layout needs that dependency to
   * inflate.
   */
  @NonNull
  public final FlexboxLayout flexLayout;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout layoutTagEntry;

  @NonNull
  public final LinearLayoutCompat layoutTags;

  /**
   * Private, and called only from bind after each lookup has passed.
   */
  private TimelineItemSubmitTagListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FlexboxLayout flexLayout, @NonNull AppCompatImageView ivIcon,
      @NonNull LinearLayout layoutTagEntry, @NonNull LinearLayoutCompat layoutTags) {
    this.root = rootView;
    this.flexLayout = flexLayout;
    this.ivIcon = ivIcon;
    this.layoutTagEntry = layoutTagEntry;
    this.layoutTags = layoutTags;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static TimelineItemSubmitTagListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation. The caller adds the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineItemSubmitTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root for bind, not the
    // parent.
    View root = inflater.inflate(R.layout.timeline_item_submit_tag_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineItemSubmitTagListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Only the first missing id is reported. For example, if both layoutTagEntry and layoutTags
      // are absent, the block exits at R.id.layoutTagEntry and layoutTags is never checked.
      id = R.id.flexLayout;
      FlexboxLayout flexLayout = rootView.findViewById(id);
      if (flexLayout == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layoutTagEntry;
      LinearLayout layoutTagEntry = rootView.findViewById(id);
      if (layoutTagEntry == null) {
        break missingId;
      }

      id = R.id.layoutTags;
      LinearLayoutCompat layoutTags = rootView.findViewById(id);
      if (layoutTags == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root. Another root type throws ClassCastException.
      return new TimelineItemSubmitTagListBinding((LinearLayoutCompat) rootView, flexLayout, ivIcon,
          layoutTagEntry, layoutTags);
    }
    // getResourceName gives the package:type/entry form of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
