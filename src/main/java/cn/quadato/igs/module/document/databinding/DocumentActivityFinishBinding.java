/*
 * Binds the document_activity_finish layout: four image icons, a ConstraintLayout header, a
 * RecyclerView, a SmartRefreshLayout and a TitleBar, all under a LinearLayout root. inflate
 * creates the tree and passes its root to bind. bind checks every id in order and builds the
 * instance only when all eight views exist; otherwise it throws a NullPointerException with the
 * first missing id. The icon fields carry different names from their layout ids, so the mapping is
 * set in the constructor.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DocumentActivityFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * This view is found by id ivL. The four icon fields map from ids ivL, ivR, ivR1 and ivWz, so
   * search the layout by those ids, not by the field names.
   */
  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final AppCompatImageView rightIcon1;

  @NonNull
  public final AppCompatImageView wzIcon;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The parameters keep the id names and are stored in the renamed fields in the same order. Four
   * AppCompatImageViews in a row means a swapped argument in bind would still compile but mislabel
   * an icon.
   */
  private DocumentActivityFinishBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivL, @NonNull AppCompatImageView ivR,
      @NonNull AppCompatImageView ivR1, @NonNull AppCompatImageView ivWz,
      @NonNull ConstraintLayout layoutHeader, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar) {
    this.root = rootView;
    this.leftIcon = ivL;
    this.rightIcon = ivR;
    this.rightIcon1 = ivR1;
    this.wzIcon = ivWz;
    this.layoutHeader = layoutHeader;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DocumentActivityFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentActivityFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent only for its layout params. It is added to parent below
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.document_activity_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentActivityFinishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup order follows the constructor. For example, a layout lacking recyclerView passes
    // the first five checks and breaks with id set to R.id.recyclerView; refreshLayout and
    // title_bar are never looked up.
    missingId: {
      id = R.id.ivL;
      AppCompatImageView ivL = (AppCompatImageView) rootView.findViewById(id);
      if (ivL == null) {
        break missingId;
      }

      id = R.id.ivR;
      AppCompatImageView ivR = (AppCompatImageView) rootView.findViewById(id);
      if (ivR == null) {
        break missingId;
      }

      id = R.id.ivR1;
      AppCompatImageView ivR1 = (AppCompatImageView) rootView.findViewById(id);
      if (ivR1 == null) {
        break missingId;
      }

      id = R.id.ivWz;
      AppCompatImageView ivWz = (AppCompatImageView) rootView.findViewById(id);
      if (ivWz == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = (ConstraintLayout) rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // title_bar is the same id constant used by the history binding. Because findViewById
      // searches only this rootView's tree, each binding finds the title bar of its own layout.
      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new DocumentActivityFinishBinding((LinearLayout) rootView, ivL, ivR, ivR1, ivWz,
          layoutHeader, recyclerView, refreshLayout, titleBar);
    }
    // getResourceName turns the int id into a package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
