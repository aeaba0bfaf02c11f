/*
 * Wraps the remark screen's layout. inflate builds the view tree from
 * R.layout.task_activity_remark and hands it to bind, which looks up eight child views by id. Only
 * when every one is found does bind pass them to the private constructor, which keeps them in
 * public final fields. Callers then reach the title bar, edit text, text views, image-add view,
 * file-add view and submit button through those fields, and the top view through getRoot. A layout
 * that lacks any of the ids fails inside bind with an exception naming that id, instead of leaving
 * a null field to fail later.
 */
package cn.quadato.igs.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.view.FileAddView;
import cn.quadato.igs.common.view.ImageAddView;
import cn.quadato.igs.module.task.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

/**
 * A view binding class for the layout "task_activity_remark.xml".
 * This class provides type-safe access to the views in the layout.
 */
public final class TaskActivityRemarkBinding implements ViewBinding {
  /**
   * Top view of the inflated tree. bind casts the view it receives to ConstraintLayout, so a
   * layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FileAddView attachView;

  /** Button for submitting the remark */
  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatEditText contentEditText;

  @NonNull
  public final ImageAddView imageAddView;

  @NonNull
  public final LinearLayoutCompat buttonContainer;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView contentNumberText;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each field is
   * therefore non-null for the life of the object.
   */
  private TaskActivityRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull FileAddView taskAttachViewRemark, @NonNull AppCompatButton taskBtRemarkSubmit,
      @NonNull ConstraintLayout taskCslRemarkContent, @NonNull AppCompatEditText taskEtRemarkContent,
      @NonNull ImageAddView taskImageViewRemark,
      @NonNull LinearLayoutCompat taskLlRemarkButtonContainer,
      @NonNull TitleBar taskTitleBarRemarkTitle,
      @NonNull AppCompatTextView taskTvRemarkContentNumber) {
    this.root = rootView;
    this.attachView = taskAttachViewRemark;
    this.submitButton = taskBtRemarkSubmit;
    this.contentLayout = taskCslRemarkContent;
    this.contentEditText = taskEtRemarkContent;
    this.imageAddView = taskImageViewRemark;
    this.buttonContainer = taskLlRemarkButtonContainer;
    this.titleBar = taskTitleBarRemarkTitle;
    this.contentNumberText = taskTvRemarkContentNumber;
  }

  /**
   * Returns the same view that bind received as rootView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * any container; use the three-argument form when a parent is available.
   */
  @NonNull
  public static TaskActivityRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskActivityRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout parameters
    // for that parent, while the adding is left to the lines below. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.task_activity_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskActivityRemarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label lets each failed lookup jump past the return to the exception below, with id still
    // holding the id that was just tried.
    missingId: {
      // Lookups run in this order, so only the first missing view is reported. If the submit
      // button and the title bar are both absent, id stops at R.id.task_bt_remark_submit.
      // findViewById casts to the declared type, so a view of the wrong class under one of these
      // ids throws ClassCastException rather than reaching the null check.
      id = R.id.task_attach_view_remark;
      FileAddView taskAttachViewRemark = rootView.findViewById(id);
      if (taskAttachViewRemark == null) {
        break missingId;
      }

      id = R.id.task_bt_remark_submit;
      AppCompatButton taskBtRemarkSubmit = rootView.findViewById(id);
      if (taskBtRemarkSubmit == null) {
        break missingId;
      }

      id = R.id.task_csl_remark_content;
      ConstraintLayout taskCslRemarkContent = rootView.findViewById(id);
      if (taskCslRemarkContent == null) {
        break missingId;
      }

      id = R.id.task_et_remark_content;
      AppCompatEditText taskEtRemarkContent = rootView.findViewById(id);
      if (taskEtRemarkContent == null) {
        break missingId;
      }

      id = R.id.task_image_view_remark;
      ImageAddView taskImageViewRemark = rootView.findViewById(id);
      if (taskImageViewRemark == null) {
        break missingId;
      }

      id = R.id.task_ll_remark_button_container;
      LinearLayoutCompat taskLlRemarkButtonContainer = rootView.findViewById(id);
      if (taskLlRemarkButtonContainer == null) {
        break missingId;
      }

      id = R.id.task_title_bar_remark_title;
      TitleBar taskTitleBarRemarkTitle = rootView.findViewById(id);
      if (taskTitleBarRemarkTitle == null) {
        break missingId;
      }

      id = R.id.task_tv_remark_content_number;
      AppCompatTextView taskTvRemarkContentNumber = rootView.findViewById(id);
      if (taskTvRemarkContentNumber == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. The compiler catches a swap
      // only where the types differ.
      return new TaskActivityRemarkBinding((ConstraintLayout) rootView, taskAttachViewRemark,
          taskBtRemarkSubmit, taskCslRemarkContent, taskEtRemarkContent, taskImageViewRemark,
          taskLlRemarkButtonContainer, taskTitleBarRemarkTitle, taskTvRemarkContentNumber);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
