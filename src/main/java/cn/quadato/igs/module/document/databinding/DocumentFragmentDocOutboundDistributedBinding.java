/*
 * Binds the document_fragment_doc_outbound_distributed layout, a ConstraintLayout root with ten
 * direct view references and one included sub-layout. Callers inflate it with the inflate
 * overloads or pass an existing view to bind. bind checks the required ids in a fixed order and
 * stops at the first one that is absent. The included layout is not exposed as a raw view. It is
 * wrapped in its own DocumentIncludeEmptyLayoutBinding, so its children are reached through
 * layoutEmpty rather than through this class.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;
import cn.quadato.igs.ui.widget.DrawableCenterTextView;

public final class DocumentFragmentDocOutboundDistributedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView documentIvFilter;

  /**
   * Typed as plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View documentLineLayout;

  @NonNull
  public final LinearLayoutCompat documentLlFilter;

  @NonNull
  public final RecyclerView documentRecycleDistributed;

  @NonNull
  public final RelativeLayout documentRelDistributedBack;

  @NonNull
  public final RelativeLayout documentRelFilterStatistical;

  @NonNull
  public final DrawableCenterTextView documentTvDistributedBack;

  @NonNull
  public final AppCompatTextView documentTvFilter;

  @NonNull
  public final DrawableCenterTextView documentTvReminder;

  @NonNull
  public final DrawableCenterTextView documentTvStatistical;

  /**
   * A nested binding for the included empty-state layout rather than a single view; its children
   * are reached through this object's own fields.
   */
  @NonNull
  public final DocumentIncludeEmptyLayoutBinding layoutEmpty;

  /**
   * Private; bind is the only caller and has verified every view and built the nested binding
   * before calling it.
   */
  private DocumentFragmentDocOutboundDistributedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView documentIvFilter, @NonNull View documentLineLayout,
      @NonNull LinearLayoutCompat documentLlFilter,
      @NonNull RecyclerView documentRecycleDistributed,
      @NonNull RelativeLayout documentRelDistributedBack,
      @NonNull RelativeLayout documentRelFilterStatistical,
      @NonNull DrawableCenterTextView documentTvDistributedBack,
      @NonNull AppCompatTextView documentTvFilter,
      @NonNull DrawableCenterTextView documentTvReminder,
      @NonNull DrawableCenterTextView documentTvStatistical,
      @NonNull DocumentIncludeEmptyLayoutBinding layoutEmpty) {
    this.root = rootView;
    this.documentIvFilter = documentIvFilter;
    this.documentLineLayout = documentLineLayout;
    this.documentLlFilter = documentLlFilter;
    this.documentRecycleDistributed = documentRecycleDistributed;
    this.documentRelDistributedBack = documentRelDistributedBack;
    this.documentRelFilterStatistical = documentRelFilterStatistical;
    this.documentTvDistributedBack = documentTvDistributedBack;
    this.documentTvFilter = documentTvFilter;
    this.documentTvReminder = documentTvReminder;
    this.documentTvStatistical = documentTvStatistical;
    this.layoutEmpty = layoutEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DocumentFragmentDocOutboundDistributedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentFragmentDocOutboundDistributedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent for layout params
    // while still returning the inflated root; attachment, when requested, happens via addView
    // below.
    View root = inflater.inflate(R.layout.document_fragment_doc_outbound_distributed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentFragmentDocOutboundDistributedBinding bind(@NonNull View rootView) {
    // Kept outside the block so the throw can report the id that failed the lookup.
    int id;
    // Eleven lookups run in declaration order; the first null breaks to the throw, so later views
    // are not searched and only the first missing id is reported.
    missingId: {
      id = R.id.document_iv_filter;
      AppCompatImageView documentIvFilter = rootView.findViewById(id);
      if (documentIvFilter == null) {
        break missingId;
      }

      id = R.id.document_line_layout;
      View documentLineLayout = rootView.findViewById(id);
      if (documentLineLayout == null) {
        break missingId;
      }

      id = R.id.document_ll_filter;
      LinearLayoutCompat documentLlFilter = rootView.findViewById(id);
      if (documentLlFilter == null) {
        break missingId;
      }

      id = R.id.document_recycle_distributed;
      RecyclerView documentRecycleDistributed = rootView.findViewById(id);
      if (documentRecycleDistributed == null) {
        break missingId;
      }

      id = R.id.document_rel_distributed_back;
      RelativeLayout documentRelDistributedBack = rootView.findViewById(id);
      if (documentRelDistributedBack == null) {
        break missingId;
      }

      id = R.id.document_rel_filter_statistical;
      RelativeLayout documentRelFilterStatistical = rootView.findViewById(id);
      if (documentRelFilterStatistical == null) {
        break missingId;
      }

      id = R.id.document_tv_distributed_back;
      DrawableCenterTextView documentTvDistributedBack = rootView.findViewById(id);
      if (documentTvDistributedBack == null) {
        break missingId;
      }

      id = R.id.document_tv_filter;
      AppCompatTextView documentTvFilter = rootView.findViewById(id);
      if (documentTvFilter == null) {
        break missingId;
      }

      id = R.id.document_tv_reminder;
      DrawableCenterTextView documentTvReminder = rootView.findViewById(id);
      if (documentTvReminder == null) {
        break missingId;
      }

      id = R.id.document_tv_statistical;
      DrawableCenterTextView documentTvStatistical = rootView.findViewById(id);
      if (documentTvStatistical == null) {
        break missingId;
      }

      // The include is first found as a plain View under the layoutEmpty id, and then bound below.
      id = R.id.layoutEmpty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The nested bind runs only after the include itself was found, so a missing include is
      // reported here as R.id.layoutEmpty; any failure inside the nested bind surfaces from that
      // call instead.
      DocumentIncludeEmptyLayoutBinding binding_layoutEmpty = DocumentIncludeEmptyLayoutBinding.bind(layoutEmpty);

      // Requires the root to be a ConstraintLayout; any other root type throws ClassCastException
      // at this cast.
      return new DocumentFragmentDocOutboundDistributedBinding((ConstraintLayout) rootView,
          documentIvFilter, documentLineLayout, documentLlFilter, documentRecycleDistributed,
          documentRelDistributedBack, documentRelFilterStatistical, documentTvDistributedBack,
          documentTvFilter, documentTvReminder, documentTvStatistical, binding_layoutEmpty);
    }
    // Converts the failing numeric id to its resource name, so a missing document_tv_reminder, for
    // example, is named in the exception text instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
