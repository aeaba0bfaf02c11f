/*
 * Shows one task's details as a divided list, picking each row's layout from the row's numeric
 * type. The task arrives as a "task_info" argument read in onAttach after injection supplies the
 * presenter. initViews wires the adapter and asks the presenter to load, and the presenter answers
 * through showInfoList. The adapter holds the same list object as items, so each refresh changes
 * that list in place.
 */
package cn.quadato.igs.module.task.detail.info

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.quadato.igs.base.component.BaseMVPFragment
import cn.quadato.igs.module.task.R
import cn.quadato.igs.module.task.data.TaskInfoWrapper
import cn.quadato.igs.module.task.data.TaskInformation
import cn.quadato.igs.ui.recyclerview.flexibledivider.HorizontalDividerItemDecoration

import com.drakeet.multitype.MultiTypeAdapter

import dagger.android.support.AndroidSupportInjection

class TaskDetailInfoFragment : BaseMVPFragment<TaskDetailInfoContract.View, TaskDetailInfoPresenter>(),
        TaskDetailInfoContract.View {

    /**
     * Stays null until onAttach reads the argument or a setter runs; while it is null,
     * onFirstViewCreated loads nothing.
     */
    private var taskInformation: TaskInformation? = null
    private lateinit var recyclerView: RecyclerView
    private val adapter: MultiTypeAdapter = MultiTypeAdapter()
    private val items = mutableListOf<TaskInfoWrapper>()

    companion object {
        fun newInstance(info: TaskInformation): TaskDetailInfoFragment {
            val fragment = TaskDetailInfoFragment()
            val args = Bundle()
            args.putParcelable("task_info", info)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onFirstViewCreated() {
        taskInformation?.let {
            presenter.loadTaskInfo(it)
        }
    }

    override fun initViews(rootView: View) {
        recyclerView = rootView.findViewById(R.id.task_recycler_detail_list_view)
        recyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                .colorResId(cn.quadato.igs.ui.R.color.common_color_eeeeee)
                .sizeResId(cn.quadato.igs.ui.R.dimen.common_dp_10)
                .build())
        // One model class maps to four binders, and the linker picks one per row: type 1 goes to
        // assignees, 2 to focus and 3 to images. Any other value goes to the time binder,
        // including the 4 the presenter gives the end date row. The image callback opens a preview
        // at the tapped position only while the fragment still has a context.
        adapter.register(TaskInfoWrapper::class)
                .to(TaskViewBinderImage { _, position, gallery ->
                    context?.let { context ->
                        gallery.previewAll(
                                context,
                                position)
                    }
                },
                TaskViewBinderAssigness(),
                TaskViewBinderFocus(),
                TaskViewBinderTime())
                .withKotlinClassLinker { _: Int, item: TaskInfoWrapper ->
                    when (item.type) {
                        1 -> TaskViewBinderAssigness::class
                        2 -> TaskViewBinderFocus::class
                        3 -> TaskViewBinderImage::class
                        else -> TaskViewBinderTime::class
                    }
                }
        adapter.items = items
        recyclerView.adapter = adapter
        // Called only after the adapter is set, so the rows the presenter sends have a list to
        // land in.
        onFirstViewCreated()
    }

    override fun getLayoutId(): Int {
        return R.layout.task_fragment_info
    }

    /**
     * Replaces every row in the shared list and redraws them all; an empty list clears the screen.
     */
    override fun showInfoList(data: List<TaskInfoWrapper>) {
        items.clear()
        items.addAll(data)
        adapter.notifyDataSetChanged()
    }

    override fun onAttach(context: Context) {
        // Injection runs first, so the presenter exists when initViews starts a load.
        AndroidSupportInjection.inject(this)
        arguments?.let {
            setTaskInfo(it.getParcelable("task_info"))
        }
        super.onAttach(context)
    }

    fun getTaskInfo(): TaskInformation? {
        return taskInformation
    }

    fun setTaskInfo(taskInfo: TaskInformation?) {
        this.taskInformation = taskInfo
    }

    /**
     * Stores the new task and reloads at once, whereas setTaskInfo only stores it.
     */
    fun updateTaskInfo(taskInfo: TaskInformation) {
        this.taskInformation = taskInfo
        presenter.loadTaskInfo(taskInfo)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
