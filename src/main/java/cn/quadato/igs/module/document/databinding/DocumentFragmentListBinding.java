/*
 * Binds the document_fragment_list layout, exposing a RecyclerView and a SwipeRefreshLayout found
 * under a ConstraintLayout root. inflate creates the tree and passes the root to bind, which looks
 * up both IDs and throws, naming the ID, if either is absent.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;

public final class DocumentFragmentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView documentRecyclerView;

  @NonNull
  public final SwipeRefreshLayout documentSwipeRefresh;

  /**
   * document_rv_doc_list fills documentRecyclerView and document_srl_doc_list fills
   * documentSwipeRefresh, so field and ID names differ.
   */
  private DocumentFragmentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView documentRvDocList,
      @NonNull SwipeRefreshLayout documentSrlDocList) {
    this.rootView = rootView;
    this.documentRecyclerView = documentRvDocList;
    this.documentSwipeRefresh = documentSrlDocList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root stays the layout's top view. Any attaching to parent happens
    // through addView.
    View root = inflater.inflate(R.layout.document_fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentFragmentListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      // The RecyclerView is looked up first, so if both views are absent the message names
      // document_rv_doc_list.
      id = R.id.document_rv_doc_list;
      RecyclerView documentRvDocList = rootView.findViewById(id);
      if (documentRvDocList == null) {
        break missingId;
      }

      id = R.id.document_srl_doc_list;
      SwipeRefreshLayout documentSrlDocList = rootView.findViewById(id);
      if (documentSrlDocList == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, otherwise ClassCastException is thrown here.
      return new DocumentFragmentListBinding((ConstraintLayout) rootView, documentRvDocList,
          documentSrlDocList);
    }
    // Converts the ID left in id into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
