/*
 * Binds the m_account_me_layout screen, a ConstraintLayout root holding one RecyclerView, to typed
 * fields. inflate builds the tree, and bind checks for the RecyclerView before returning the
 * binding.
 */
package cn.quadato.igs.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.account.R;

public final class MAccountMeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * content is the view found under the rvContent id. The field name differs from the id, so
   * search the layout for rvContent, not content.
   */
  @NonNull
  public final RecyclerView content;

  private MAccountMeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvContent) {
    this.root = rootView;
    this.content = rvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MAccountMeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MAccountMeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below, and only when it is requested.
    View root = inflater.inflate(R.layout.m_account_me_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MAccountMeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      return new MAccountMeLayoutBinding((ConstraintLayout) rootView, rvContent);
    }
    // getResourceName turns the numeric id into a readable resource name, so a missing rvContent
    // is reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
