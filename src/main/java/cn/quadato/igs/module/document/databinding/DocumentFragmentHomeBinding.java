/*
 * Binds the document_fragment_home layout, giving typed fields for a divider, a TitleBar, a
 * DslTabLayout and a ViewPager under a ConstraintLayout root. inflate builds the tree and hands
 * its root to bind, which looks up the four IDs in order and throws on the first absent one,
 * naming it.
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

public final class DocumentFragmentHomeBinding implements ViewBinding {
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
   * Parameter names follow the layout IDs while the fields use shorter names. For example,
   * document_titlebar_doc_list becomes documentTitleBar and document_vp_doc_list becomes
   * documentViewPager.
   */
  private DocumentFragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TitleBar documentTitlebarDocList, @NonNull DslTabLayout documentTlDocList,
      @NonNull ViewPager documentVpDocList) {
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
  public static DocumentFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is the layout's own top view and parent only supplies
    // LayoutParams. addView below does the attaching.
    View root = inflater.inflate(R.layout.document_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentFragmentHomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // A null from any lookup breaks out of this block to the exception, so the constructor runs
    // only with all four views present.
    missingId: {
      id = R.id.divider;
      // Typed as plain View, so any view class carrying this ID satisfies the lookup.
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

      // Requires the layout root to be a ConstraintLayout, otherwise ClassCastException is thrown
      // here.
      return new DocumentFragmentHomeBinding((ConstraintLayout) rootView, divider,
          documentTitlebarDocList, documentTlDocList, documentVpDocList);
    }
    // Converts the int ID of the first missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
