/*
 * Binds the date-update layout to typed fields: a CalendarView, the image views ivPre and ivNext,
 * a current-date TextView, a ShadowLayout footer, a submit text and a TitleBar. inflate builds the
 * layout and passes its root to bind. bind can also be called on a view tree already inflated from
 * the same layout. bind finds each of the seven children by ID and builds the binding only after
 * every lookup succeeds, so no field is ever null. The root must be a ConstraintLayout, because
 * bind casts it to one.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

import com.haibin.calendarview.CalendarView;
import com.lihang.ShadowLayout;

public final class DocumentActivityDateUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView docCalendar;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPre;

  @NonNull
  public final ShadowLayout layoutFooterAction;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCurDate;

  @NonNull
  public final AppCompatTextView tvSubmit;

  private DocumentActivityDateUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView docCalendar, @NonNull AppCompatImageView ivNext,
      @NonNull AppCompatImageView ivPre, @NonNull ShadowLayout layoutFooterAction,
      @NonNull TitleBar titleBar, @NonNull TextView tvCurDate, @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.docCalendar = docCalendar;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.layoutFooterAction = layoutFooterAction;
    this.titleBar = titleBar;
    this.tvCurDate = tvCurDate;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentActivityDateUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and the caller must place getRoot into
    // its own hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentActivityDateUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attaching is requested, so bind
    // receives the inflated root itself rather than the parent. When attachToParent is true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.document_activity_date_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentActivityDateUpdateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // The block ends either at the return at its end or at a break on the first null lookup. After
    // a break, id still holds the ID that failed; for example, it holds R.id.ivNext when only that
    // arrow is absent.
    missingId: {
      id = R.id.docCalendar;
      CalendarView docCalendar = rootView.findViewById(id);
      if (docCalendar == null) {
        break missingId;
      }

      id = R.id.ivNext;
      AppCompatImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPre;
      AppCompatImageView ivPre = rootView.findViewById(id);
      if (ivPre == null) {
        break missingId;
      }

      id = R.id.layoutFooterAction;
      ShadowLayout layoutFooterAction = rootView.findViewById(id);
      if (layoutFooterAction == null) {
        break missingId;
      }

      // The field titleBar maps to the resource ID title_bar, so renaming either one means
      // updating this lookup.
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCurDate;
      TextView tvCurDate = rootView.findViewById(id);
      if (tvCurDate == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      AppCompatTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new DocumentActivityDateUpdateBinding((ConstraintLayout) rootView, docCalendar, ivNext,
          ivPre, layoutFooterAction, titleBar, tvCurDate, tvSubmit);
    }
    // getResourceName gives the full name, such as package:id/tvSubmit, which is added to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
