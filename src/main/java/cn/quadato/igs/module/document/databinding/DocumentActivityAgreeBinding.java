/*
 * Holds typed references to the views of the document_activity_agree layout, whose root is a
 * ConstraintLayout. The inflate methods inflate that layout and then call bind. bind looks up each
 * required child by id in a fixed order, then either builds the binding from all of them or throws
 * on the first one that is missing. The resulting object keeps only the view references; getRoot
 * returns the inflated root, which is also exposed as rootLayout.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

import com.lihang.ShadowLayout;

public final class DocumentActivityAgreeBinding implements ViewBinding {
  /**
   * This is the same object as rootLayout: bind casts the root view once for each and passes both
   * to the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtInput;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final RelativeLayout layoutDate;

  @NonNull
  public final ShadowLayout layoutFooterAction;

  @NonNull
  public final LinearLayout layoutTopChoice;

  @NonNull
  public final LinearLayoutCompat llEditDefault;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvKey;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvValue;

  @NonNull
  public final TextView tvWordsCount;

  private DocumentActivityAgreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtInput, @NonNull LinearLayout layoutAction,
      @NonNull RelativeLayout layoutDate, @NonNull ShadowLayout layoutFooterAction,
      @NonNull LinearLayout layoutTopChoice, @NonNull LinearLayoutCompat llEditDefault,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView rvContent,
      @NonNull ScrollView scrollView, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvKey, @NonNull AppCompatTextView tvSkip,
      @NonNull AppCompatTextView tvSubmit, @NonNull AppCompatTextView tvValue,
      @NonNull TextView tvWordsCount) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.layoutAction = layoutAction;
    this.layoutDate = layoutDate;
    this.layoutFooterAction = layoutFooterAction;
    this.layoutTopChoice = layoutTopChoice;
    this.llEditDefault = llEditDefault;
    this.rootLayout = rootLayout;
    this.rvContent = rvContent;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvKey = tvKey;
    this.tvSkip = tvSkip;
    this.tvSubmit = tvSubmit;
    this.tvValue = tvValue;
    this.tvWordsCount = tvWordsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentActivityAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentActivityAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand afterwards, so bind receives the
    // layout root itself rather than the parent. A caller passing true must therefore also pass a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.document_activity_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentActivityAgreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and falling through to the
    // error below, with id still holding the id that failed.
    missingId: {
      id = R.id.edtInput;
      AppCompatEditText edtInput = rootView.findViewById(id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.layoutAction;
      LinearLayout layoutAction = rootView.findViewById(id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layoutDate;
      RelativeLayout layoutDate = rootView.findViewById(id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layoutFooterAction;
      ShadowLayout layoutFooterAction = rootView.findViewById(id);
      if (layoutFooterAction == null) {
        break missingId;
      }

      id = R.id.layoutTopChoice;
      LinearLayout layoutTopChoice = rootView.findViewById(id);
      if (layoutTopChoice == null) {
        break missingId;
      }

      // Looks up the resource id ll_edit_default, which differs in spelling from the field name.
      id = R.id.ll_edit_default;
      LinearLayoutCompat llEditDefault = rootView.findViewById(id);
      if (llEditDefault == null) {
        break missingId;
      }

      // The root layout needs no lookup, because it is the inflated root itself; a root of another
      // type would fail this cast with ClassCastException before any later lookup.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The id title_bar differs from the field name titleBar, so searching the layout for
      // titleBar will not find this view.
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvKey;
      AppCompatTextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      AppCompatTextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      AppCompatTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tvWordsCount;
      TextView tvWordsCount = rootView.findViewById(id);
      if (tvWordsCount == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view, so every field of the binding is
      // non-null.
      return new DocumentActivityAgreeBinding((ConstraintLayout) rootView, edtInput, layoutAction,
          layoutDate, layoutFooterAction, layoutTopChoice, llEditDefault, rootLayout, rvContent,
          scrollView, titleBar, tvKey, tvSkip, tvSubmit, tvValue, tvWordsCount);
    }
    // For example, if tvSkip is absent, id holds R.id.tvSkip and the message ends with its full
    // resource name in package:id/tvSkip form; the views already found by the earlier lookups are
    // simply dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
