/*
 * Binds the attachment fragment layout: a ConstraintLayout root with one required list. inflate
 * builds the tree and hands the root to bind. bind looks up the list and wraps it with the root in
 * the holder, or throws an exception naming the list ID when the list is absent.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;

public final class DocumentFragmentAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView documentRvAttachment;

  private DocumentFragmentAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView documentRvAttachment) {
    this.rootView = rootView;
    this.documentRvAttachment = documentRvAttachment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentFragmentAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentFragmentAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives the inflated root rather than parent, so attaching is done as a separate step.
    // A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.document_fragment_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentFragmentAttachmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the error path can turn it into a resource name.
      id = R.id.document_rv_attachment;
      RecyclerView documentRvAttachment = (RecyclerView) rootView.findViewById(id);
      if (documentRvAttachment == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DocumentFragmentAttachmentBinding((ConstraintLayout) rootView,
          documentRvAttachment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
