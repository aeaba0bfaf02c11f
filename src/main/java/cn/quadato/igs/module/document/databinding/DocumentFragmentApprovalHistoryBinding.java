/*
 * Binds a fragment layout: a FrameLayout root that holds a list. bind looks up only the list. The
 * state view is taken from the root, not looked up, so the holder carries the root under two
 * names. A missing list raises an exception naming its ID.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;

public final class DocumentFragmentApprovalHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Same instance as rootView and as the result of getRoot, so it can never be the missing view.
   */
  @NonNull
  public final FrameLayout stateView;

  private DocumentFragmentApprovalHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull FrameLayout stateView) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentFragmentApprovalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentFragmentApprovalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.document_fragment_approval_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentFragmentApprovalHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is the only lookup, so its ID is the only one that can appear in the error.
      id = R.id.rvContent;
      RecyclerView rvContent = (RecyclerView) rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // The root layout itself serves as the state view.
      FrameLayout stateView = (FrameLayout) rootView;

      // Both leading arguments cast the same root, so a root that is not a FrameLayout fails here
      // with ClassCastException.
      return new DocumentFragmentApprovalHistoryBinding((FrameLayout) rootView, rvContent,
          stateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
