/*
 * Binds an editing form made of two edit texts (edtLink, edtTitle), a cover image with two
 * container layouts, an add icon and a retry label, all under a LinearLayoutCompat root. inflate
 * builds the view tree and passes it to bind. bind looks up the seven children by id in a fixed
 * order. It either returns a binding holding all of them or throws on the first one absent.
 */
package cn.quadato.igs.module.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.timeline.R;
import cn.quadato.igs.ui.widget.AsyncImageView;

public final class TimelineItemThirdEditLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final AppCompatEditText edtLink;

  @NonNull
  public final AppCompatEditText edtTitle;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AsyncImageView ivCover;

  @NonNull
  public final LinearLayoutCompat layoutAddCover;

  @NonNull
  public final LinearLayoutCompat layoutCover;

  @NonNull
  public final AppCompatTextView tvCoverRetry;

  /**
   * The constructor is private, so instances come only from bind, which has already found every
   * field non-null.
   */
  private TimelineItemThirdEditLayoutBinding(@NonNull LinearLayoutCompat root,
      @NonNull AppCompatEditText edtLink, @NonNull AppCompatEditText edtTitle,
      @NonNull AppCompatImageView ivAdd, @NonNull AsyncImageView ivCover,
      @NonNull LinearLayoutCompat layoutAddCover, @NonNull LinearLayoutCompat layoutCover,
      @NonNull AppCompatTextView tvCoverRetry) {
    this.root = root;
    this.edtLink = edtLink;
    this.edtTitle = edtTitle;
    this.ivAdd = ivAdd;
    this.ivCover = ivCover;
    this.layoutAddCover = layoutAddCover;
    this.layoutCover = layoutCover;
    this.tvCoverRetry = tvCoverRetry;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static TimelineItemThirdEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineItemThirdEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. When attachToParent is true it is added to parent below, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.timeline_item_third_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineItemThirdEditLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // Lookups run in declaration order. Only the first missing view is reported, and the views
      // after it are never searched.
      id = R.id.edtLink;
      AppCompatEditText edtLink = (AppCompatEditText) rootView.findViewById(id);
      if (edtLink == null) {
        break missingId;
      }

      id = R.id.edtTitle;
      AppCompatEditText edtTitle = (AppCompatEditText) rootView.findViewById(id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      AppCompatImageView ivAdd = (AppCompatImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivCover;
      // This id must resolve to an AsyncImageView or a subclass. Otherwise the cast throws
      // ClassCastException rather than the missing-view error.
      AsyncImageView ivCover = (AsyncImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layoutAddCover;
      LinearLayoutCompat layoutAddCover = (LinearLayoutCompat) rootView.findViewById(id);
      if (layoutAddCover == null) {
        break missingId;
      }

      id = R.id.layoutCover;
      LinearLayoutCompat layoutCover = (LinearLayoutCompat) rootView.findViewById(id);
      if (layoutCover == null) {
        break missingId;
      }

      // This is the last required child, so reaching the return below means all seven were found.
      id = R.id.tvCoverRetry;
      AppCompatTextView tvCoverRetry = (AppCompatTextView) rootView.findViewById(id);
      if (tvCoverRetry == null) {
        break missingId;
      }

      // The root cast requires a LinearLayoutCompat root; any other root type throws
      // ClassCastException here.
      return new TimelineItemThirdEditLayoutBinding((LinearLayoutCompat) rootView, edtLink, edtTitle,
          ivAdd, ivCover, layoutAddCover, layoutCover, tvCoverRetry);
    }
    // Example: if edtLink and edtTitle are found but ivAdd is not, id still holds R.id.ivAdd and
    // the message ends with id/ivAdd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
