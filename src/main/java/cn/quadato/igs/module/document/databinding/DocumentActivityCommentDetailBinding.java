/*
 * Holds typed references to the views of the document_activity_comment_detail layout: a
 * ConstraintLayout root with a scroll view, a title bar and a comment text view. inflate inflates
 * the layout and passes its root to bind. bind finds the three children by id and builds the
 * binding, or throws an exception naming the first child it could not find.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

public final class DocumentActivityCommentDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvComment;

  /**
   * Private, so instances come only from bind, which checks every view first.
   */
  private DocumentActivityCommentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ScrollView scrollView,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvComment) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.document_activity_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentActivityCommentDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast rather than looked up; the cast fails with ClassCastException if the
      // layout root is not a ConstraintLayout, before any id is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvComment;
      AppCompatTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      return new DocumentActivityCommentDetailBinding((ConstraintLayout) rootView, rootLayout,
          scrollView, titleBar, tvComment);
    }
    // id holds the last id tried, so if tvComment is missing the message names tvComment, while a
    // missing scrollView stops the search before title_bar is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
