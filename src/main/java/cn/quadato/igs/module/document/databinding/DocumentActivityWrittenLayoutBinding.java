/*
 * Holds direct references to the views of the document_activity_written_layout layout, whose root
 * is a RelativeLayout containing edit texts, text views, image views, nested RelativeLayouts, two
 * RecyclerViews, a CardView and a TitleBar. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated view to bind. Both routes end in bind, which finds
 * all thirty-one child views by ID and hands them to the private constructor. A binding is only
 * returned with every field set, so screens can use the public fields without null checks, while a
 * layout lacking any one ID makes bind throw instead.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

/**
 * The annotation only silences compiler warnings for the class and has no effect at run time.
 */
@SuppressWarnings("all")
public final class DocumentActivityWrittenLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot; bind casts the
   * passed view to RelativeLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once, in the constructor, from a lookup in bind that has already
   * been checked for null. Fields map one to one to the IDs looked up there, for example
   * cardviewBottom to cardview_bottom and etFwjg to et_fwjg_.
   */
  @NonNull
  public final CardView cardviewBottom;

  @NonNull
  public final AppCompatEditText etFwjg;

  @NonNull
  public final AppCompatEditText etFwsxhName;

  @NonNull
  public final RelativeLayout fwsxhLayout;

  @NonNull
  public final RelativeLayout fwzhLayout;

  @NonNull
  public final AppCompatImageView ivFwzhGo;

  @NonNull
  public final AppCompatImageView ivGwzwAdd;

  @NonNull
  public final AppCompatImageView ivJjcdGo;

  @NonNull
  public final AppCompatImageView ivOtherAttachmentAdd;

  @NonNull
  public final AppCompatImageView ivWzGo;

  @NonNull
  public final RelativeLayout jjcdLayout;

  @NonNull
  public final RecyclerView llGwzwAttachment;

  @NonNull
  public final RecyclerView llOtherAttachmentAttachment;

  /**
   * TitleBar is a custom view from the app's ui.titlebar package; the view found at title_bar_
   * must be of that type, or the assignment in bind throws ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvFwjg;

  @NonNull
  public final AppCompatTextView tvFwjgStar;

  @NonNull
  public final AppCompatTextView tvFwsxh;

  @NonNull
  public final AppCompatTextView tvFwzh;

  @NonNull
  public final AppCompatTextView tvFwzhName;

  @NonNull
  public final AppCompatTextView tvGwzw;

  @NonNull
  public final AppCompatTextView tvGwzwDescribe;

  @NonNull
  public final AppCompatTextView tvGwzwStar;

  @NonNull
  public final AppCompatTextView tvJjcd;

  @NonNull
  public final AppCompatTextView tvJjcdName;

  @NonNull
  public final AppCompatTextView tvJjcdStar;

  @NonNull
  public final AppCompatTextView tvOtherAttachment;

  @NonNull
  public final AppCompatTextView tvWz;

  @NonNull
  public final AppCompatTextView tvWzName;

  @NonNull
  public final AppCompatTextView tvWzStar;

  @NonNull
  public final RelativeLayout wzLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DocumentActivityWrittenLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardviewBottom, @NonNull AppCompatEditText etFwjg,
      @NonNull AppCompatEditText etFwsxhName, @NonNull RelativeLayout fwsxhLayout,
      @NonNull RelativeLayout fwzhLayout, @NonNull AppCompatImageView ivFwzhGo,
      @NonNull AppCompatImageView ivGwzwAdd, @NonNull AppCompatImageView ivJjcdGo,
      @NonNull AppCompatImageView ivOtherAttachmentAdd, @NonNull AppCompatImageView ivWzGo,
      @NonNull RelativeLayout jjcdLayout, @NonNull RecyclerView llGwzwAttachment,
      @NonNull RecyclerView llOtherAttachmentAttachment, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvFwjg,
      @NonNull AppCompatTextView tvFwjgStar, @NonNull AppCompatTextView tvFwsxh,
      @NonNull AppCompatTextView tvFwzh, @NonNull AppCompatTextView tvFwzhName,
      @NonNull AppCompatTextView tvGwzw, @NonNull AppCompatTextView tvGwzwDescribe,
      @NonNull AppCompatTextView tvGwzwStar, @NonNull AppCompatTextView tvJjcd,
      @NonNull AppCompatTextView tvJjcdName, @NonNull AppCompatTextView tvJjcdStar,
      @NonNull AppCompatTextView tvOtherAttachment, @NonNull AppCompatTextView tvWz,
      @NonNull AppCompatTextView tvWzName, @NonNull AppCompatTextView tvWzStar,
      @NonNull RelativeLayout wzLayout) {
    // Plain assignments only; no listener, adapter or text is set on any view here, so that setup
    // is left to the caller after binding.
    this.rootView = rootView;
    this.cardviewBottom = cardviewBottom;
    this.etFwjg = etFwjg;
    this.etFwsxhName = etFwsxhName;
    this.fwsxhLayout = fwsxhLayout;
    this.fwzhLayout = fwzhLayout;
    this.ivFwzhGo = ivFwzhGo;
    this.ivGwzwAdd = ivGwzwAdd;
    this.ivJjcdGo = ivJjcdGo;
    this.ivOtherAttachmentAdd = ivOtherAttachmentAdd;
    this.ivWzGo = ivWzGo;
    this.jjcdLayout = jjcdLayout;
    this.llGwzwAttachment = llGwzwAttachment;
    this.llOtherAttachmentAttachment = llOtherAttachmentAttachment;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvFwjg = tvFwjg;
    this.tvFwjgStar = tvFwjgStar;
    this.tvFwsxh = tvFwsxh;
    this.tvFwzh = tvFwzh;
    this.tvFwzhName = tvFwzhName;
    this.tvGwzw = tvGwzw;
    this.tvGwzwDescribe = tvGwzwDescribe;
    this.tvGwzwStar = tvGwzwStar;
    this.tvJjcd = tvJjcd;
    this.tvJjcdName = tvJjcdName;
    this.tvJjcdStar = tvJjcdStar;
    this.tvOtherAttachment = tvOtherAttachment;
    this.tvWz = tvWz;
    this.tvWzName = tvWzName;
    this.tvWzStar = tvWzStar;
    this.wzLayout = wzLayout;
  }

  /**
   * Returns the same view that was passed to bind, which the caller must attach or show itself
   * when it inflated without attaching.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the root's layout_width and layout_height cannot become layout
   * params from a parent, and the view stays detached until the caller adds it.
   */
  @NonNull
  public static DocumentActivityWrittenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params for the root during inflation; when attachToParent is true,
   * parent must be non-null, because addView is then called on it directly.
   */
  @NonNull
  public static DocumentActivityWrittenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout's own root; with true
    // it would return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.document_activity_written_layout, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, keeping the layout params produced during
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout; findViewById searches rootView and all of
   * its descendants.
   */
  @NonNull
  public static DocumentActivityWrittenLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its ID.
    int id;
    // id is updated before each lookup, so when a lookup returns null and breaks out of the
    // labeled block, id still holds the ID that failed. Lookups run in a fixed order: if both
    // cardview_bottom and tv_confirm are absent, only cardview_bottom is reported.
    missingId: {
      id = R.id.cardview_bottom;
      CardView cardviewBottom = rootView.findViewById(id);
      if (cardviewBottom == null) {
        break missingId;
      }

      id = R.id.et_fwjg_;
      AppCompatEditText etFwjg = rootView.findViewById(id);
      if (etFwjg == null) {
        break missingId;
      }

      id = R.id.et_fwsxh_name;
      AppCompatEditText etFwsxhName = rootView.findViewById(id);
      if (etFwsxhName == null) {
        break missingId;
      }

      id = R.id.fwsxh_layout;
      RelativeLayout fwsxhLayout = rootView.findViewById(id);
      if (fwsxhLayout == null) {
        break missingId;
      }

      id = R.id.fwzh_layout;
      RelativeLayout fwzhLayout = rootView.findViewById(id);
      if (fwzhLayout == null) {
        break missingId;
      }

      id = R.id.iv_fwzh_go;
      AppCompatImageView ivFwzhGo = rootView.findViewById(id);
      if (ivFwzhGo == null) {
        break missingId;
      }

      id = R.id.iv_gwzw_add;
      AppCompatImageView ivGwzwAdd = rootView.findViewById(id);
      if (ivGwzwAdd == null) {
        break missingId;
      }

      id = R.id.iv_jjcd_go;
      AppCompatImageView ivJjcdGo = rootView.findViewById(id);
      if (ivJjcdGo == null) {
        break missingId;
      }

      id = R.id.iv_other_attachment_add;
      AppCompatImageView ivOtherAttachmentAdd = rootView.findViewById(id);
      if (ivOtherAttachmentAdd == null) {
        break missingId;
      }

      id = R.id.iv_wz_go;
      AppCompatImageView ivWzGo = rootView.findViewById(id);
      if (ivWzGo == null) {
        break missingId;
      }

      id = R.id.jjcd_layout;
      RelativeLayout jjcdLayout = rootView.findViewById(id);
      if (jjcdLayout == null) {
        break missingId;
      }

      id = R.id.ll_gwzw_attachment;
      RecyclerView llGwzwAttachment = rootView.findViewById(id);
      if (llGwzwAttachment == null) {
        break missingId;
      }

      id = R.id.ll_other_attachment_attachment;
      RecyclerView llOtherAttachmentAttachment = rootView.findViewById(id);
      if (llOtherAttachmentAttachment == null) {
        break missingId;
      }

      id = R.id.title_bar_;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_fwjg_;
      AppCompatTextView tvFwjg = rootView.findViewById(id);
      if (tvFwjg == null) {
        break missingId;
      }

      id = R.id.tv_fwjg_star;
      AppCompatTextView tvFwjgStar = rootView.findViewById(id);
      if (tvFwjgStar == null) {
        break missingId;
      }

      id = R.id.tv_fwsxh_;
      AppCompatTextView tvFwsxh = rootView.findViewById(id);
      if (tvFwsxh == null) {
        break missingId;
      }

      id = R.id.tv_fwzh_;
      AppCompatTextView tvFwzh = rootView.findViewById(id);
      if (tvFwzh == null) {
        break missingId;
      }

      id = R.id.tv_fwzh_name;
      AppCompatTextView tvFwzhName = rootView.findViewById(id);
      if (tvFwzhName == null) {
        break missingId;
      }

      id = R.id.tv_gwzw_;
      AppCompatTextView tvGwzw = rootView.findViewById(id);
      if (tvGwzw == null) {
        break missingId;
      }

      id = R.id.tv_gwzw_describe;
      AppCompatTextView tvGwzwDescribe = rootView.findViewById(id);
      if (tvGwzwDescribe == null) {
        break missingId;
      }

      id = R.id.tv_gwzw_star;
      AppCompatTextView tvGwzwStar = rootView.findViewById(id);
      if (tvGwzwStar == null) {
        break missingId;
      }

      id = R.id.tv_jjcd_;
      AppCompatTextView tvJjcd = rootView.findViewById(id);
      if (tvJjcd == null) {
        break missingId;
      }

      id = R.id.tv_jjcd_name;
      AppCompatTextView tvJjcdName = rootView.findViewById(id);
      if (tvJjcdName == null) {
        break missingId;
      }

      id = R.id.tv_jjcd_star;
      AppCompatTextView tvJjcdStar = rootView.findViewById(id);
      if (tvJjcdStar == null) {
        break missingId;
      }

      id = R.id.tv_other_attachment;
      AppCompatTextView tvOtherAttachment = rootView.findViewById(id);
      if (tvOtherAttachment == null) {
        break missingId;
      }

      id = R.id.tv_wz_;
      AppCompatTextView tvWz = rootView.findViewById(id);
      if (tvWz == null) {
        break missingId;
      }

      id = R.id.tv_wz_name;
      AppCompatTextView tvWzName = rootView.findViewById(id);
      if (tvWzName == null) {
        break missingId;
      }

      id = R.id.tv_wz_star;
      AppCompatTextView tvWzStar = rootView.findViewById(id);
      if (tvWzStar == null) {
        break missingId;
      }

      id = R.id.wz_layout;
      RelativeLayout wzLayout = rootView.findViewById(id);
      if (wzLayout == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeeded; the cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new DocumentActivityWrittenLayoutBinding((RelativeLayout) rootView, cardviewBottom,
          etFwjg, etFwsxhName, fwsxhLayout, fwzhLayout, ivFwzhGo, ivGwzwAdd, ivJjcdGo,
          ivOtherAttachmentAdd, ivWzGo, jjcdLayout, llGwzwAttachment, llOtherAttachmentAttachment,
          titleBar, tvConfirm, tvFwjg, tvFwjgStar, tvFwsxh, tvFwzh, tvFwzhName, tvGwzw,
          tvGwzwDescribe, tvGwzwStar, tvJjcd, tvJjcdName, tvJjcdStar, tvOtherAttachment, tvWz,
          tvWzName, tvWzStar, wzLayout);
    }
    // Reached only through a break, so id is the first ID in lookup order whose view was absent;
    // getResourceName turns it into the full name in package:type/entry form, ending in
    // id/et_fwjg_ when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout and binding that fall out of step fail at bind time rather than
    // on the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
