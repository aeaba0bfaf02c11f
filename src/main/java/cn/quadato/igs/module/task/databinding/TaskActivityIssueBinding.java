/*
 * Wraps the task_activity_issue layout in typed references to its ConstraintLayout root and 26
 * child views. The views cover an issue title and content editor, a date row, focus and
 * responsible rows, image and file pickers, and a submit button. inflate builds the view tree and
 * passes it to bind. bind resolves every child in a fixed order and either returns a complete
 * binding or throws on the first ID it cannot find. Nothing is cached across calls: each inflate
 * or bind yields a new instance tied to one view tree.
 */
package cn.quadato.igs.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.view.FileAddView;
import cn.quadato.igs.common.view.ImageAddView;
import cn.quadato.igs.module.task.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

/**
 * 任务问题问题提出
 */
public final class TaskActivityIssueBinding implements ViewBinding {
  /**
   * Private so callers go through getRoot. Its static type is ConstraintLayout because bind casts
   * the inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor and is non-null once bind returns.
   * Holding a binding therefore keeps its whole view tree reachable.
   */
  @NonNull
  public final AppCompatImageView inspectorIvIssueDateArrow;

  @NonNull
  public final AppCompatImageView inspectorIvIssueDateIcon;

  @NonNull
  public final AppCompatTextView inspectorTvIssueDateTitle;

  /**
   * The static type is the project's FileAddView, so the view under task_attach_view_issue must be
   * that class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final FileAddView taskAttachViewIssue;

  @NonNull
  public final AppCompatButton taskBtIssueSubmit;

  @NonNull
  public final AppCompatEditText taskEtIssueContent;

  @NonNull
  public final AppCompatEditText taskEtIssueTitle;

  /**
   * The static type is the project's ImageAddView, so bind casts the view under
   * task_image_view_issue to it.
   */
  @NonNull
  public final ImageAddView taskImageViewIssue;

  @NonNull
  public final AppCompatImageView taskIvAssigneeMore;

  @NonNull
  public final AppCompatImageView taskIvFocusMore;

  @NonNull
  public final AppCompatImageView taskIvIssueFocusAdd;

  @NonNull
  public final AppCompatImageView taskIvIssueFocusIcon;

  @NonNull
  public final AppCompatImageView taskIvIssueResponsibleAdd;

  @NonNull
  public final AppCompatImageView taskIvIssueResponsibleIcon;

  @NonNull
  public final LinearLayoutCompat taskLlIssueFocus;

  @NonNull
  public final LinearLayoutCompat taskLlIssueResponsible;

  @NonNull
  public final LinearLayoutCompat taskLlShowAssignee;

  @NonNull
  public final LinearLayoutCompat taskLlShowFocus;

  @NonNull
  public final ConstraintLayout taskRlIssueContent;

  @NonNull
  public final RelativeLayout taskRlIssueDate;

  /**
   * The static type is the project's TitleBar, so the layout must declare that class for this ID.
   */
  @NonNull
  public final TitleBar taskTitleBarIssueTitle;

  @NonNull
  public final AppCompatTextView taskTvIssueAlert;

  @NonNull
  public final AppCompatTextView taskTvIssueContentNumber;

  @NonNull
  public final AppCompatTextView taskTvIssueDateTime;

  @NonNull
  public final AppCompatTextView taskTvIssueFocusTitle;

  @NonNull
  public final AppCompatTextView taskTvIssueResponsibleTitle;

  private TaskActivityIssueBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView inspectorIvIssueDateArrow,
      @NonNull AppCompatImageView inspectorIvIssueDateIcon,
      @NonNull AppCompatTextView inspectorTvIssueDateTitle,
      @NonNull FileAddView taskAttachViewIssue, @NonNull AppCompatButton taskBtIssueSubmit,
      @NonNull AppCompatEditText taskEtIssueContent, @NonNull AppCompatEditText taskEtIssueTitle,
      @NonNull ImageAddView taskImageViewIssue, @NonNull AppCompatImageView taskIvAssigneeMore,
      @NonNull AppCompatImageView taskIvFocusMore,
      @NonNull AppCompatImageView taskIvIssueFocusAdd,
      @NonNull AppCompatImageView taskIvIssueFocusIcon,
      @NonNull AppCompatImageView taskIvIssueResponsibleAdd,
      @NonNull AppCompatImageView taskIvIssueResponsibleIcon,
      @NonNull LinearLayoutCompat taskLlIssueFocus,
      @NonNull LinearLayoutCompat taskLlIssueResponsible,
      @NonNull LinearLayoutCompat taskLlShowAssignee, @NonNull LinearLayoutCompat taskLlShowFocus,
      @NonNull ConstraintLayout taskRlIssueContent, @NonNull RelativeLayout taskRlIssueDate,
      @NonNull TitleBar taskTitleBarIssueTitle, @NonNull AppCompatTextView taskTvIssueAlert,
      @NonNull AppCompatTextView taskTvIssueContentNumber,
      @NonNull AppCompatTextView taskTvIssueDateTime,
      @NonNull AppCompatTextView taskTvIssueFocusTitle,
      @NonNull AppCompatTextView taskTvIssueResponsibleTitle) {
    this.rootView = rootView;
    this.inspectorIvIssueDateArrow = inspectorIvIssueDateArrow;
    this.inspectorIvIssueDateIcon = inspectorIvIssueDateIcon;
    this.inspectorTvIssueDateTitle = inspectorTvIssueDateTitle;
    this.taskAttachViewIssue = taskAttachViewIssue;
    this.taskBtIssueSubmit = taskBtIssueSubmit;
    this.taskEtIssueContent = taskEtIssueContent;
    this.taskEtIssueTitle = taskEtIssueTitle;
    this.taskImageViewIssue = taskImageViewIssue;
    this.taskIvAssigneeMore = taskIvAssigneeMore;
    this.taskIvFocusMore = taskIvFocusMore;
    this.taskIvIssueFocusAdd = taskIvIssueFocusAdd;
    this.taskIvIssueFocusIcon = taskIvIssueFocusIcon;
    this.taskIvIssueResponsibleAdd = taskIvIssueResponsibleAdd;
    this.taskIvIssueResponsibleIcon = taskIvIssueResponsibleIcon;
    this.taskLlIssueFocus = taskLlIssueFocus;
    this.taskLlIssueResponsible = taskLlIssueResponsible;
    this.taskLlShowAssignee = taskLlShowAssignee;
    this.taskLlShowFocus = taskLlShowFocus;
    this.taskRlIssueContent = taskRlIssueContent;
    this.taskRlIssueDate = taskRlIssueDate;
    this.taskTitleBarIssueTitle = taskTitleBarIssueTitle;
    this.taskTvIssueAlert = taskTvIssueAlert;
    this.taskTvIssueContentNumber = taskTvIssueContentNumber;
    this.taskTvIssueDateTime = taskTvIssueDateTime;
    this.taskTvIssueFocusTitle = taskTvIssueFocusTitle;
    this.taskTvIssueResponsibleTitle = taskTvIssueResponsibleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskActivityIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent and no attaching, so the root's layout parameters come only
    // from its own XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskActivityIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. It receives the parent only so the root can get
    // matching layout parameters, and attaching is handled by the next step.
    View root = inflater.inflate(R.layout.task_activity_issue, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static TaskActivityIssueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The block works as a single exit for every failed lookup. For example, if
    // task_et_issue_title is absent, the first six lookups succeed, the seventh returns null, and
    // control jumps past the block with id equal to R.id.task_et_issue_title.
    missingId: {
      // Lookups search the whole subtree of rootView, not just its direct children, and the order
      // sets which missing ID is reported when several are absent.
      id = R.id.inspector_iv_issue_date_arrow;
      AppCompatImageView inspectorIvIssueDateArrow = (AppCompatImageView) rootView.findViewById(id);
      if (inspectorIvIssueDateArrow == null) {
        break missingId;
      }

      id = R.id.inspector_iv_issue_date_icon;
      AppCompatImageView inspectorIvIssueDateIcon = (AppCompatImageView) rootView.findViewById(id);
      if (inspectorIvIssueDateIcon == null) {
        break missingId;
      }

      id = R.id.inspector_tv_issue_date_title;
      AppCompatTextView inspectorTvIssueDateTitle = (AppCompatTextView) rootView.findViewById(id);
      if (inspectorTvIssueDateTitle == null) {
        break missingId;
      }

      // Each cast depends on the layout XML. A view found under this ID with an unrelated class
      // throws ClassCastException rather than the missing-view error below.
      id = R.id.task_attach_view_issue;
      FileAddView taskAttachViewIssue = (FileAddView) rootView.findViewById(id);
      if (taskAttachViewIssue == null) {
        break missingId;
      }

      id = R.id.task_bt_issue_submit;
      AppCompatButton taskBtIssueSubmit = (AppCompatButton) rootView.findViewById(id);
      if (taskBtIssueSubmit == null) {
        break missingId;
      }

      id = R.id.task_et_issue_content;
      AppCompatEditText taskEtIssueContent = (AppCompatEditText) rootView.findViewById(id);
      if (taskEtIssueContent == null) {
        break missingId;
      }

      id = R.id.task_et_issue_title;
      AppCompatEditText taskEtIssueTitle = (AppCompatEditText) rootView.findViewById(id);
      if (taskEtIssueTitle == null) {
        break missingId;
      }

      // The lookup order matches the constructor's parameter order, which is alphabetical by field
      // name.
      id = R.id.task_image_view_issue;
      ImageAddView taskImageViewIssue = (ImageAddView) rootView.findViewById(id);
      if (taskImageViewIssue == null) {
        break missingId;
      }

      id = R.id.task_iv_assignee_more;
      AppCompatImageView taskIvAssigneeMore = (AppCompatImageView) rootView.findViewById(id);
      if (taskIvAssigneeMore == null) {
        break missingId;
      }

      id = R.id.task_iv_focus_more;
      AppCompatImageView taskIvFocusMore = (AppCompatImageView) rootView.findViewById(id);
      if (taskIvFocusMore == null) {
        break missingId;
      }

      id = R.id.task_iv_issue_focus_add;
      AppCompatImageView taskIvIssueFocusAdd = (AppCompatImageView) rootView.findViewById(id);
      if (taskIvIssueFocusAdd == null) {
        break missingId;
      }

      id = R.id.task_iv_issue_focus_icon;
      AppCompatImageView taskIvIssueFocusIcon = (AppCompatImageView) rootView.findViewById(id);
      if (taskIvIssueFocusIcon == null) {
        break missingId;
      }

      id = R.id.task_iv_issue_responsible_add;
      AppCompatImageView taskIvIssueResponsibleAdd = (AppCompatImageView) rootView.findViewById(id);
      if (taskIvIssueResponsibleAdd == null) {
        break missingId;
      }

      id = R.id.task_iv_issue_responsible_icon;
      AppCompatImageView taskIvIssueResponsibleIcon = (AppCompatImageView) rootView.findViewById(id);
      if (taskIvIssueResponsibleIcon == null) {
        break missingId;
      }

      // Four LinearLayoutCompat lookups follow, for the focus and responsible rows and their show
      // rows. All four are required, like every other view here.
      id = R.id.task_ll_issue_focus;
      LinearLayoutCompat taskLlIssueFocus = (LinearLayoutCompat) rootView.findViewById(id);
      if (taskLlIssueFocus == null) {
        break missingId;
      }

      id = R.id.task_ll_issue_responsible;
      LinearLayoutCompat taskLlIssueResponsible = (LinearLayoutCompat) rootView.findViewById(id);
      if (taskLlIssueResponsible == null) {
        break missingId;
      }

      id = R.id.task_ll_show_assignee;
      LinearLayoutCompat taskLlShowAssignee = (LinearLayoutCompat) rootView.findViewById(id);
      if (taskLlShowAssignee == null) {
        break missingId;
      }

      id = R.id.task_ll_show_focus;
      LinearLayoutCompat taskLlShowFocus = (LinearLayoutCompat) rootView.findViewById(id);
      if (taskLlShowFocus == null) {
        break missingId;
      }

      // This view is cast to ConstraintLayout, so the layout must declare that class or a subclass
      // under this ID.
      id = R.id.task_rl_issue_content;
      ConstraintLayout taskRlIssueContent = (ConstraintLayout) rootView.findViewById(id);
      if (taskRlIssueContent == null) {
        break missingId;
      }

      // This view is cast to RelativeLayout, so the layout must declare that class or a subclass
      // under this ID.
      id = R.id.task_rl_issue_date;
      RelativeLayout taskRlIssueDate = (RelativeLayout) rootView.findViewById(id);
      if (taskRlIssueDate == null) {
        break missingId;
      }

      id = R.id.task_title_bar_issue_title;
      TitleBar taskTitleBarIssueTitle = (TitleBar) rootView.findViewById(id);
      if (taskTitleBarIssueTitle == null) {
        break missingId;
      }

      id = R.id.task_tv_issue_alert;
      AppCompatTextView taskTvIssueAlert = (AppCompatTextView) rootView.findViewById(id);
      if (taskTvIssueAlert == null) {
        break missingId;
      }

      id = R.id.task_tv_issue_content_number;
      AppCompatTextView taskTvIssueContentNumber = (AppCompatTextView) rootView.findViewById(id);
      if (taskTvIssueContentNumber == null) {
        break missingId;
      }

      id = R.id.task_tv_issue_date_time;
      AppCompatTextView taskTvIssueDateTime = (AppCompatTextView) rootView.findViewById(id);
      if (taskTvIssueDateTime == null) {
        break missingId;
      }

      id = R.id.task_tv_issue_focus_title;
      AppCompatTextView taskTvIssueFocusTitle = (AppCompatTextView) rootView.findViewById(id);
      if (taskTvIssueFocusTitle == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means all 26 lookups found a view.
      id = R.id.task_tv_issue_responsible_title;
      AppCompatTextView taskTvIssueResponsibleTitle = (AppCompatTextView) rootView.findViewById(id);
      if (taskTvIssueResponsibleTitle == null) {
        break missingId;
      }

      // The root cast happens only after every child has been found, so a root that is not a
      // ConstraintLayout is reported only when no child is missing.
      return new TaskActivityIssueBinding((ConstraintLayout) rootView, inspectorIvIssueDateArrow,
          inspectorIvIssueDateIcon, inspectorTvIssueDateTitle, taskAttachViewIssue,
          taskBtIssueSubmit, taskEtIssueContent, taskEtIssueTitle, taskImageViewIssue,
          taskIvAssigneeMore, taskIvFocusMore, taskIvIssueFocusAdd, taskIvIssueFocusIcon,
          taskIvIssueResponsibleAdd, taskIvIssueResponsibleIcon, taskLlIssueFocus,
          taskLlIssueResponsible, taskLlShowAssignee, taskLlShowFocus, taskRlIssueContent,
          taskRlIssueDate, taskTitleBarIssueTitle, taskTvIssueAlert, taskTvIssueContentNumber,
          taskTvIssueDateTime, taskTvIssueFocusTitle, taskTvIssueResponsibleTitle);
    }
    // getResourceName returns the ID in package:type/entry form. Continuing the example, the
    // message ends with id/task_et_issue_title, which names the layout entry that needs restoring.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
