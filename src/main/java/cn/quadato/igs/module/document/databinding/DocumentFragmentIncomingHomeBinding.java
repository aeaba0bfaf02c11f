/*
 * Binds the document_fragment_incoming_home layout: a divider, a TitleBar, a DslTabLayout and a
 * ViewPager under a ConstraintLayout root. It looks up the same four ID names as the home and
 * outbounds bindings, so each of those layouts must declare all four. inflate produces the tree,
 * and bind checks each ID in order, throwing on the first one absent.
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

public final class DocumentFragmentIncomingHomeBinding implements ViewBinding {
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
   * Maps ID-named parameters onto shorter fields: document_tl_doc_list becomes documentTabLayout
   * and document_vp_doc_list becomes documentViewPager.
   */
  private DocumentFragmentIncomingHomeBinding(@NonNull ConstraintLayout rootView,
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
  public static DocumentFragmentIncomingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentFragmentIncomingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs for its cast. The optional parent is then attached through addView.
    View root = inflater.inflate(R.layout.document_fragment_incoming_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentFragmentIncomingHomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Lookups run divider, title bar, tab layout, view pager. If several are missing, only the
    // first in that order is reported.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.document_titlebar_doc_list;
      // The cast to TitleBar happens on assignment, so a different view class under this ID throws
      // ClassCastException rather than the missing-ID exception.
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

      // Succeeds only when the root itself is a ConstraintLayout.
      return new DocumentFragmentIncomingHomeBinding((ConstraintLayout) rootView, divider,
          documentTitlebarDocList, documentTlDocList, documentVpDocList);
    }
    // The message carries the resource name of the ID held in id at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
