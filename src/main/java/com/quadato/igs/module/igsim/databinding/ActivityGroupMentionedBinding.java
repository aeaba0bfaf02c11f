/*
 * Wraps the activity_group_mentioned layout and exposes twelve of its child views through typed
 * final fields. inflate creates the view tree and passes it to bind. bind finds each child by id
 * in declaration order, casts the root to ConstraintLayout, and constructs the binding only when
 * every lookup succeeded. The first missing id stops the remaining lookups and is named in a
 * NullPointerException, so a returned binding never has a null field.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.quadato.igs.module.igsim.R;

public final class ActivityGroupMentionedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText edtInput;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final LinearLayoutCompat layoutHasSelected;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final ShadowLayout slSearch;

  /**
   * Bound to the title_bar id but typed as FrameLayout; bind throws ClassCastException if the view
   * under that id is not a FrameLayout or one of its subclasses.
   */
  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final AppCompatTextView tvDone;

  @NonNull
  public final AppCompatTextView tvGetMore;

  @NonNull
  public final TextView tvSelectedCount;

  /**
   * Private, and bind is its only caller. The parameter order must match bind's argument list,
   * where several parameters share a type, so a swap would still compile.
   */
  private ActivityGroupMentionedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull View divider, @NonNull AppCompatEditText edtInput,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivClean,
      @NonNull LinearLayoutCompat layoutHasSelected, @NonNull RecyclerView rvSelected,
      @NonNull ShadowLayout slSearch, @NonNull FrameLayout titleBar, @NonNull AppCompatTextView tvDone,
      @NonNull AppCompatTextView tvGetMore, @NonNull TextView tvSelectedCount) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.edtInput = edtInput;
    this.ivBack = ivBack;
    this.ivClean = ivClean;
    this.layoutHasSelected = layoutHasSelected;
    this.rvSelected = rvSelected;
    this.slSearch = slSearch;
    this.titleBar = titleBar;
    this.tvDone = tvDone;
    this.tvGetMore = tvGetMore;
    this.tvSelectedCount = tvSelectedCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupMentionedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMentionedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the single addView below does, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_group_mentioned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMentionedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every null check breaks out of this labeled block, so later lookups are skipped and id keeps
    // the failed id. For example, with tvDone absent, the nine earlier lookups succeeded,
    // tvGetMore and tvSelectedCount are never looked up, and the message names tvDone's resource.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edtInput;
      AppCompatEditText edtInput = rootView.findViewById(id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClean;
      ImageView ivClean = rootView.findViewById(id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.layoutHasSelected;
      LinearLayoutCompat layoutHasSelected = rootView.findViewById(id);
      if (layoutHasSelected == null) {
        break missingId;
      }

      id = R.id.rvSelected;
      RecyclerView rvSelected = rootView.findViewById(id);
      if (rvSelected == null) {
        break missingId;
      }

      id = R.id.slSearch;
      ShadowLayout slSearch = rootView.findViewById(id);
      if (slSearch == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDone;
      AppCompatTextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvGetMore;
      AppCompatTextView tvGetMore = rootView.findViewById(id);
      if (tvGetMore == null) {
        break missingId;
      }

      id = R.id.tvSelectedCount;
      TextView tvSelectedCount = rootView.findViewById(id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      // Reached only after all twelve lookups found views; the cast throws ClassCastException when
      // the root is not a ConstraintLayout.
      return new ActivityGroupMentionedBinding((ConstraintLayout) rootView, container, divider,
          edtInput, ivBack, ivClean, layoutHasSelected, rvSelected, slSearch, titleBar, tvDone,
          tvGetMore, tvSelectedCount);
    }
    // Turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
