/*
 * Binds the document_home_item_view_binder layout, a ConstraintLayout with eighteen child views
 * that callers reach through typed public fields. Both inflate overloads produce the layout's root
 * and pass it to bind. bind looks up every child by ID in a fixed order and builds the binding
 * only when all eighteen are present. The first absent ID stops the walk and is reported by
 * resource name in a NullPointerException, so no partly filled binding is returned.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;
import cn.quadato.igs.ui.widget.DrawableCenterTextView;

public final class DocumentHomeItemViewBinderBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the view bind searched, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names do not match layout IDs: swLayout is document_ll_doc_sw_Layout, fwzhText is
   * document_tv_doc_fwzh and homeNzTitle is document_tv_home_nz_title.
   */
  @NonNull
  public final LinearLayoutCompat swLayout;

  @NonNull
  public final AppCompatTextView fwzhText;

  @NonNull
  public final AppCompatTextView listTitle;

  @NonNull
  public final AppCompatTextView lwsjText;

  @NonNull
  public final AppCompatTextView wzText;

  @NonNull
  public final AppCompatTextView wzTitleText;

  @NonNull
  public final LinearLayoutCompat wzTitleLayout;

  @NonNull
  public final AppCompatTextView zcLwjgText;

  @NonNull
  public final LinearLayoutCompat zcLwjgLayout;

  @NonNull
  public final AppCompatTextView zcLwjgTitleText;

  @NonNull
  public final AppCompatTextView ztText;

  @NonNull
  public final AppCompatTextView ztTitleText;

  @NonNull
  public final LinearLayoutCompat ztTitleLayout;

  @NonNull
  public final DrawableCenterTextView homeNzTitle;

  @NonNull
  public final DrawableCenterTextView homeSwTitle;

  /**
   * homeTitleLayout is a FrameLayout while the other Layout fields are LinearLayoutCompat, so
   * children added to it take FrameLayout layout parameters.
   */
  @NonNull
  public final FrameLayout homeTitleLayout;

  /**
   * Held as a plain View with ID document_view_home_line; only View methods apply.
   */
  @NonNull
  public final View homeLine;

  /**
   * urgencyIcon is bound from ivUrgency, the one ID here without the document_ prefix.
   */
  @NonNull
  public final AppCompatImageView urgencyIcon;

  /**
   * Parameters arrive in the order bind finds them, which is also the field order. Reordering one
   * list without the other would put views into the wrong fields wherever the types match.
   */
  private DocumentHomeItemViewBinderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat documentLlDocSwLayout,
      @NonNull AppCompatTextView documentTvDocFwzh,
      @NonNull AppCompatTextView documentTvDocListTitle,
      @NonNull AppCompatTextView documentTvDocLwsj, @NonNull AppCompatTextView documentTvDocWz,
      @NonNull AppCompatTextView documentTvDocWzTitle,
      @NonNull LinearLayoutCompat documentTvDocWzTitleLayout,
      @NonNull AppCompatTextView documentTvDocZcLwjg,
      @NonNull LinearLayoutCompat documentTvDocZcLwjgLayout,
      @NonNull AppCompatTextView documentTvDocZcLwjgTitle,
      @NonNull AppCompatTextView documentTvDocZt,
      @NonNull AppCompatTextView documentTvDocZtTitle,
      @NonNull LinearLayoutCompat documentTvDocZtTitleLayout,
      @NonNull DrawableCenterTextView documentTvHomeNzTitle,
      @NonNull DrawableCenterTextView documentTvHomeSwTitle,
      @NonNull FrameLayout documentTvHomeTitleLayout, @NonNull View documentViewHomeLine,
      @NonNull AppCompatImageView ivUrgency) {
    this.rootView = rootView;
    this.swLayout = documentLlDocSwLayout;
    this.fwzhText = documentTvDocFwzh;
    this.listTitle = documentTvDocListTitle;
    this.lwsjText = documentTvDocLwsj;
    this.wzText = documentTvDocWz;
    this.wzTitleText = documentTvDocWzTitle;
    this.wzTitleLayout = documentTvDocWzTitleLayout;
    this.zcLwjgText = documentTvDocZcLwjg;
    this.zcLwjgLayout = documentTvDocZcLwjgLayout;
    this.zcLwjgTitleText = documentTvDocZcLwjgTitle;
    this.ztText = documentTvDocZt;
    this.ztTitleText = documentTvDocZtTitle;
    this.ztTitleLayout = documentTvDocZtTitleLayout;
    this.homeNzTitle = documentTvHomeNzTitle;
    this.homeSwTitle = documentTvHomeSwTitle;
    this.homeTitleLayout = documentTvHomeTitleLayout;
    this.homeLine = documentViewHomeLine;
    this.urgencyIcon = ivUrgency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentHomeItemViewBinderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are ignored, and the caller attaches the view
    // and supplies its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentHomeItemViewBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root, not parent, and bind relies on that
    // to cast it to ConstraintLayout. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.document_home_item_view_binder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentHomeItemViewBinderBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the missing
    // view.
    int id;
    // Labelled block: every failed lookup breaks out to the shared error path below, and only a
    // full run reaches the return.
    missingId: {
      id = R.id.document_ll_doc_sw_Layout;
      LinearLayoutCompat documentLlDocSwLayout = rootView.findViewById(id);
      if (documentLlDocSwLayout == null) {
        break missingId;
      }

      id = R.id.document_tv_doc_fwzh;
      AppCompatTextView documentTvDocFwzh = rootView.findViewById(id);
      if (documentTvDocFwzh == null) {
        break missingId;
      }

      id = R.id.document_tv_doc_list_title;
      AppCompatTextView documentTvDocListTitle = rootView.findViewById(id);
      if (documentTvDocListTitle == null) {
        break missingId;
      }

      // If this lookup fails, the three views above were found and nothing after is checked. The
      // message then reads Missing required view with ID: <package>:id/document_tv_doc_lwsj.
      id = R.id.document_tv_doc_lwsj;
      AppCompatTextView documentTvDocLwsj = rootView.findViewById(id);
      if (documentTvDocLwsj == null) {
        break missingId;
      }

      id = R.id.document_tv_doc_wz;
      AppCompatTextView documentTvDocWz = rootView.findViewById(id);
      if (documentTvDocWz == null) {
        break missingId;
      }

      id = R.id.document_tv_doc_wz_title;
      AppCompatTextView documentTvDocWzTitle = rootView.findViewById(id);
      if (documentTvDocWzTitle == null) {
        break missingId;
      }

      id = R.id.document_tv_doc_wz_title_layout;
      LinearLayoutCompat documentTvDocWzTitleLayout = rootView.findViewById(id);
      if (documentTvDocWzTitleLayout == null) {
        break missingId;
      }

      id = R.id.document_tv_doc_zc_lwjg;
      AppCompatTextView documentTvDocZcLwjg = rootView.findViewById(id);
      if (documentTvDocZcLwjg == null) {
        break missingId;
      }

      id = R.id.document_tv_doc_zc_lwjg_layout;
      LinearLayoutCompat documentTvDocZcLwjgLayout = rootView.findViewById(id);
      if (documentTvDocZcLwjgLayout == null) {
        break missingId;
      }

      id = R.id.document_tv_doc_zc_lwjg_title;
      AppCompatTextView documentTvDocZcLwjgTitle = rootView.findViewById(id);
      if (documentTvDocZcLwjgTitle == null) {
        break missingId;
      }

      id = R.id.document_tv_doc_zt;
      AppCompatTextView documentTvDocZt = rootView.findViewById(id);
      if (documentTvDocZt == null) {
        break missingId;
      }

      id = R.id.document_tv_doc_zt_title;
      AppCompatTextView documentTvDocZtTitle = rootView.findViewById(id);
      if (documentTvDocZtTitle == null) {
        break missingId;
      }

      id = R.id.document_tv_doc_zt_title_layout;
      LinearLayoutCompat documentTvDocZtTitleLayout = rootView.findViewById(id);
      if (documentTvDocZtTitleLayout == null) {
        break missingId;
      }

      id = R.id.document_tv_home_nz_title;
      DrawableCenterTextView documentTvHomeNzTitle = rootView.findViewById(id);
      if (documentTvHomeNzTitle == null) {
        break missingId;
      }

      id = R.id.document_tv_home_sw_title;
      DrawableCenterTextView documentTvHomeSwTitle = rootView.findViewById(id);
      if (documentTvHomeSwTitle == null) {
        break missingId;
      }

      // The result is assigned to a FrameLayout, so the view with this ID must be a FrameLayout or
      // a subclass of it.
      id = R.id.document_tv_home_title_layout;
      FrameLayout documentTvHomeTitleLayout = rootView.findViewById(id);
      if (documentTvHomeTitleLayout == null) {
        break missingId;
      }

      id = R.id.document_view_home_line;
      View documentViewHomeLine = rootView.findViewById(id);
      if (documentViewHomeLine == null) {
        break missingId;
      }

      id = R.id.ivUrgency;
      AppCompatImageView ivUrgency = rootView.findViewById(id);
      if (ivUrgency == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new DocumentHomeItemViewBinderBinding((ConstraintLayout) rootView,
          documentLlDocSwLayout, documentTvDocFwzh, documentTvDocListTitle, documentTvDocLwsj,
          documentTvDocWz, documentTvDocWzTitle, documentTvDocWzTitleLayout, documentTvDocZcLwjg,
          documentTvDocZcLwjgLayout, documentTvDocZcLwjgTitle, documentTvDocZt, documentTvDocZtTitle,
          documentTvDocZtTitleLayout, documentTvHomeNzTitle, documentTvHomeSwTitle,
          documentTvHomeTitleLayout, documentViewHomeLine, ivUrgency);
    }
    // getResourceName turns the numeric ID into a package:type/entry name for the message, and
    // throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
