/*
 * Binds the views of the m_account_activity_about layout, so the about screen can reach its
 * images, title bar, text views, divider lines and a container layout. inflate builds the tree and
 * passes the root to bind. bind looks up every required view by ID and calls the private
 * constructor only if all are present. Otherwise it throws naming the first missing resource.
 * Several IDs are snake_case while their fields are camelCase, so the lookups, not the field
 * names, tie each field to the layout.
 */
package cn.quadato.igs.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.account.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

public final class MAccountActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBuildings;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * Looked up by R.id.m_account_titlebar. The field name drops the underscores.
   */
  @NonNull
  public final TitleBar mAccountTitlebar;

  /**
   * Declared as RelativeLayout, so the recommend_layout view in the layout must be that type or
   * the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RelativeLayout recommendLayout;

  @NonNull
  public final AppCompatTextView tvAbout;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final AppCompatTextView tvFooterDesc;

  /**
   * Plain View fields; bind only checks that the two divider lines exist.
   */
  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineTop;

  private MAccountActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBuildings, @NonNull AppCompatImageView ivLogo,
      @NonNull TitleBar mAccountTitlebar, @NonNull RelativeLayout recommendLayout,
      @NonNull AppCompatTextView tvAbout, @NonNull AppCompatTextView tvAppName,
      @NonNull AppCompatTextView tvFooterDesc, @NonNull View viewLineBottom,
      @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.ivBuildings = ivBuildings;
    this.ivLogo = ivLogo;
    this.mAccountTitlebar = mAccountTitlebar;
    this.recommendLayout = recommendLayout;
    this.tvAbout = tvAbout;
    this.tvAppName = tvAppName;
    this.tvFooterDesc = tvFooterDesc;
    this.viewLineBottom = viewLineBottom;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MAccountActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root comes back unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MAccountActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true the root is added by hand, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.m_account_activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MAccountActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBuildings;
      AppCompatImageView ivBuildings = rootView.findViewById(id);
      if (ivBuildings == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // From here several IDs are snake_case: m_account_titlebar, recommend_layout,
      // view_line_bottom and view_line_top. Renaming one in the layout means changing its lookup
      // here.
      id = R.id.m_account_titlebar;
      TitleBar mAccountTitlebar = rootView.findViewById(id);
      if (mAccountTitlebar == null) {
        break missingId;
      }

      id = R.id.recommend_layout;
      RelativeLayout recommendLayout = rootView.findViewById(id);
      if (recommendLayout == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      AppCompatTextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      AppCompatTextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvFooterDesc;
      AppCompatTextView tvFooterDesc = rootView.findViewById(id);
      if (tvFooterDesc == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = rootView.findViewById(id);
      if (viewLineTop == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast then requires the root to be a
      // ConstraintLayout.
      return new MAccountActivityAboutBinding((ConstraintLayout) rootView, ivBuildings, ivLogo,
          mAccountTitlebar, recommendLayout, tvAbout, tvAppName, tvFooterDesc, viewLineBottom,
          viewLineTop);
    }
    // Only reached through a break, so id is the first missing view's ID, turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
