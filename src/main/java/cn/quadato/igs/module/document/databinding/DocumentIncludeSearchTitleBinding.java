/*
 * Binds the document_include_search_title layout, which is merged into a caller-supplied parent
 * rather than having a root of its own. inflate adds the layout's children straight into parent
 * and then binds against parent. getRoot therefore returns that parent, and input, cleanIcon,
 * searchLayout and searchText are found among its descendants.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;

import com.lihang.ShadowLayout;

public final class DocumentIncludeSearchTitleBinding implements ViewBinding {
  /**
   * Typed as View, not ConstraintLayout, because after inflate it is whatever parent was passed
   * in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView cleanIcon;

  @NonNull
  public final ShadowLayout searchLayout;

  @NonNull
  public final TextView searchText;

  private DocumentIncludeSearchTitleBinding(@NonNull View rootView, @NonNull EditText edtInput,
      @NonNull ImageView ivClean, @NonNull ShadowLayout layoutSearch, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.input = edtInput;
    this.cleanIcon = ivClean;
    this.searchLayout = layoutSearch;
    this.searchText = tvSearch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentIncludeSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null parent from being passed, and without one there is
    // nothing to merge into. A null parent therefore fails here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null, and it returns
    // parent, so bind is called on parent directly.
    inflater.inflate(R.layout.document_include_search_title, parent);
    return bind(parent);
  }

  @NonNull
  public static DocumentIncludeSearchTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edtInput;
      EditText edtInput = rootView.findViewById(id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.ivClean;
      ImageView ivClean = rootView.findViewById(id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      ShadowLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new DocumentIncludeSearchTitleBinding(rootView, edtInput, ivClean, layoutSearch,
          tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
