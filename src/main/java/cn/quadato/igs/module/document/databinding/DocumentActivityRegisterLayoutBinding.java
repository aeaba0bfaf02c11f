/*
 * Wraps the views of the document_activity_register_layout layout so callers get typed references
 * instead of repeated lookups. Callers either call one of the inflate methods, which inflate the
 * layout and hand its root to bind, or call bind directly on a view that already holds the layout.
 * bind checks that all ten required child views exist under a RelativeLayout root and only then
 * passes them to the private constructor. As a result, every public field is set and non-null once
 * an instance exists, and the instance holds nothing but these references.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;
import cn.quadato.igs.ui.titlebar.TitleBar;
import cn.quadato.igs.ui.widget.NestedScrollView;

public final class DocumentActivityRegisterLayoutBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to RelativeLayout. It is kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CardView cardviewBottom;

  @NonNull
  public final AppCompatImageView ivGo;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RecyclerView recyclerReceivingContent;

  @NonNull
  public final RelativeLayout relativeReceivingTemplateLayout;

  @NonNull
  public final TitleBar titleBarTitle;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvContentTitle;

  @NonNull
  public final AppCompatTextView tvModeTitle;

  @NonNull
  public final AppCompatTextView tvReceivingTemplate;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument.
   */
  private DocumentActivityRegisterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardviewBottom, @NonNull AppCompatImageView ivGo,
      @NonNull NestedScrollView nestedScrollview, @NonNull RecyclerView recyclerReceivingContent,
      @NonNull RelativeLayout relativeReceivingTemplateLayout, @NonNull TitleBar titleBarTitle,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvContentTitle,
      @NonNull AppCompatTextView tvModeTitle, @NonNull AppCompatTextView tvReceivingTemplate) {
    this.root = rootView;
    this.cardviewBottom = cardviewBottom;
    this.ivGo = ivGo;
    this.nestedScrollview = nestedScrollview;
    this.recyclerReceivingContent = recyclerReceivingContent;
    this.relativeReceivingTemplateLayout = relativeReceivingTemplateLayout;
    this.titleBarTitle = titleBarTitle;
    this.tvConfirm = tvConfirm;
    this.tvContentTitle = tvContentTitle;
    this.tvModeTitle = tvModeTitle;
    this.tvReceivingTemplate = tvReceivingTemplate;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent. The root's layout parameters are therefore not resolved against any
   * parent, and the view is returned detached.
   */
  @NonNull
  public static DocumentActivityRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentActivityRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachment it would return the parent rather
    // than the inflated root. Passing the parent still lets it build layout parameters that suit
    // that parent.
    View root = inflater.inflate(R.layout.document_activity_register_layout, parent, false);
    // Attachment is done by hand here. A caller passing true must also pass a non-null parent, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentActivityRegisterLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    // The lookups run in this fixed order. For example, if tv_confirm is absent but the six views
    // before it exist, the block exits with id equal to R.id.tv_confirm. The last three views are
    // then never looked up, so only the first missing view is reported.
    missingId: {
      id = R.id.cardview_bottom;
      CardView cardviewBottom = rootView.findViewById(id);
      if (cardviewBottom == null) {
        break missingId;
      }

      id = R.id.iv_go;
      AppCompatImageView ivGo = rootView.findViewById(id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = rootView.findViewById(id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.recycler_receiving_content;
      RecyclerView recyclerReceivingContent = rootView.findViewById(id);
      if (recyclerReceivingContent == null) {
        break missingId;
      }

      id = R.id.relative_receiving_template_layout;
      RelativeLayout relativeReceivingTemplateLayout = rootView.findViewById(id);
      if (relativeReceivingTemplateLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_title;
      TitleBar titleBarTitle = rootView.findViewById(id);
      if (titleBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      AppCompatTextView tvContentTitle = rootView.findViewById(id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_mode_title;
      AppCompatTextView tvModeTitle = rootView.findViewById(id);
      if (tvModeTitle == null) {
        break missingId;
      }

      id = R.id.tv_receiving_template;
      AppCompatTextView tvReceivingTemplate = rootView.findViewById(id);
      if (tvReceivingTemplate == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, even after every lookup has succeeded.
      return new DocumentActivityRegisterLayoutBinding((RelativeLayout) rootView, cardviewBottom,
          ivGo, nestedScrollview, recyclerReceivingContent, relativeReceivingTemplateLayout,
          titleBarTitle, tvConfirm, tvContentTitle, tvModeTitle, tvReceivingTemplate);
    }
    // This local String has the same name as the block label, which Java allows because labels
    // live in their own namespace. The message carries the full resource name of the first missing
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
