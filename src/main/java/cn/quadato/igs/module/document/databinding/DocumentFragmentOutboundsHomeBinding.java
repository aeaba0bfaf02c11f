/*
 * Binds the document_fragment_outbounds_home layout, giving typed fields for a divider, a
 * TitleBar, a DslTabLayout and a ViewPager under a ConstraintLayout root. It looks up the same
 * four ID names as the home and incoming bindings. inflate builds the tree, and bind checks each
 * ID in order, stopping with an exception at the first one missing.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.quadato.igs.module.document.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

import com.angcyo.tablayout.DslTabLayout;

public final class DocumentFragmentOutboundsHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TitleBar documentTitleBar;

  @NonNull
  public final DslTabLayout documentTabLayout;

  @NonNull
  public final ViewPager documentViewPager;

  /**
   * Constructor parameters keep the ID-based names. For example, document_titlebar_doc_list is
   * stored as documentTitleBar.
   */
  private DocumentFragmentOutboundsHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TitleBar documentTitlebarDocList,
      @NonNull DslTabLayout documentTlDocList, @NonNull ViewPager documentVpDocList) {
    this.rootView = rootView;
    this.divider = divider;
    this.documentTitleBar = documentTitlebarDocList;
    this.documentTabLayout = documentTlDocList;
    this.documentViewPager = documentVpDocList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentFragmentOutboundsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_ attributes unapplied until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentFragmentOutboundsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root instead of parent, which bind needs
    // for its cast. addView then attaches it when requested.
    View root = inflater.inflate(R.layout.document_fragment_outbounds_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentFragmentOutboundsHomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Any null lookup jumps past the constructor to the exception, so a returned binding always
    // has all four views.
    missingId: {
      id = R.id.divider;
      // Typed as plain View, so whatever class the layout uses for this ID is accepted.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.document_titlebar_doc_list;
      TitleBar documentTitlebarDocList = rootView.findViewById(id);
      if (documentTitlebarDocList == null) {
        break missingId;
      }

      id = R.id.document_tl_doc_list;
      DslTabLayout documentTlDocList = rootView.findViewById(id);
      if (documentTlDocList == null) {
        break missingId;
      }

      id = R.id.document_vp_doc_list;
      ViewPager documentVpDocList = rootView.findViewById(id);
      if (documentVpDocList == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a root of another type fails here after all lookups
      // pass.
      return new DocumentFragmentOutboundsHomeBinding((ConstraintLayout) rootView, divider,
          documentTitlebarDocList, documentTlDocList, documentVpDocList);
    }
    // Names the missing view by its full resource name instead of its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
