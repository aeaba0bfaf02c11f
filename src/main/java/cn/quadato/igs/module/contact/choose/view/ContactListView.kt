/*
 * Shows a two-column department picker. setDepartments fills the left column and picks its current
 * department, which is reported through ItemListener so the host can fill the right column through
 * setParentDepartments. Selection state lives in ContactPicker, not in the view: the right binder
 * asks it for icons, and toggleSelection changes it. contactPlayLoad, set by setSelectType,
 * decides whether the unit-members entry appears and enforces the selection limit. While
 * contactPlayLoad is null the entry shows, but tapping it does nothing.
 */
package cn.quadato.igs.module.contact.choose.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadato.igs.common.databinding.ContactListViewLayoutBinding
import cn.quadato.igs.module.contact.choose.ContactPicker
import cn.quadato.igs.module.contact.choose.holder.ContactAllLeftViewBinder
import cn.quadato.igs.module.contact.choose.holder.ContactAllRightDepViewBinder
import cn.quadato.igs.module.contact.choose.holder.ContactRightTopViewBinder
import cn.quadato.igs.module.contact.data.ContactPlayLoad
import cn.quadato.igs.module.contact.data.DepartmentInformation
import cn.quadato.igs.module.contact.data.SelectType
import cn.quadato.igs.module.contact.openDepartmentPerson
import cn.quadato.igs.router.Router
import com.drakeet.multitype.MultiTypeAdapter

/**
 * 组织架构两栏列表：左侧为当前层级的部门（选中项为当前部门），右侧为当前部门的下级部门
 */
class ContactListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ContactListViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The right list holds mixed types: it may start with the UNIT_MEMBERS string, followed by
     * DepartmentInformation items.
     */
    private val leftItems = mutableListOf<Any>()
    private val rightItems = mutableListOf<Any>()
    private val leftAdapter = MultiTypeAdapter(leftItems)
    private val rightAdapter = MultiTypeAdapter(rightItems)

    private var listener: ItemListener? = null
    private var contactPlayLoad: ContactPlayLoad? = null

    init {
        leftAdapter.register(DepartmentInformation::class.java, ContactAllLeftViewBinder { highlight(it) })
        // The members entry opens the people of the current left department. It does nothing until
        // both that department and contactPlayLoad exist.
        rightAdapter.register(String::class.java, ContactRightTopViewBinder {
            val node = getLeftSelectNode()
            val playLoad = contactPlayLoad
            if (node != null && playLoad != null) {
                Router.openDepartmentPerson(node, playLoad)
            }
        })
        // Tapping a right-hand department reports onItemSelected and then onItemCleared, in that
        // order. Its checkbox goes to toggleSelection. Unit selection is offered only when
        // selectType is UNIT, and the icons come from ContactPicker.
        rightAdapter.register(
            DepartmentInformation::class.java, ContactAllRightDepViewBinder(
                itemClick = {
                    listener?.onItemSelected(it)
                    listener?.onItemCleared(it)
                },
                selectClick = { toggleSelection(it) },
                selectDepartment = { contactPlayLoad?.selectType == SelectType.UNIT },
                showResourceId = { ContactPicker.getSelectIconRes(it) }
            )
        )
        binding.contactRecyLeft.layoutManager = LinearLayoutManager(context)
        binding.contactRecyLeft.adapter = leftAdapter
        binding.contactRecyRight.layoutManager = LinearLayoutManager(context)
        binding.contactRecyRight.adapter = rightAdapter
    }

    fun setSelectType(contactPlayLoad: ContactPlayLoad) {
        this.contactPlayLoad = contactPlayLoad
    }

    fun setListener(listener: ItemListener) {
        this.listener = listener
    }

    /**
     * 左侧显示一层部门；其中选中的（没有则第一个）成为当前部门
     */
    fun setDepartments(departments: List<DepartmentInformation>) {
        leftItems.clear()
        leftItems.addAll(departments)
        // For example, with three departments where only the second has select set, the second
        // becomes current. With none set, the first wins. With an empty list there is no current
        // department and nothing is reported.
        val current = departments.firstOrNull { it.select } ?: departments.firstOrNull()
        // Comparing by identity leaves exactly one department selected, even when equal copies are
        // present.
        departments.forEach { it.select = it === current }
        leftAdapter.notifyDataSetChanged()
        // The right column stays empty until the host answers onItemHighlighted with the new
        // children.
        rightItems.clear()
        rightAdapter.notifyDataSetChanged()
        current?.let { listener?.onItemHighlighted(it) }
    }

    /**
     * 右侧显示当前部门的下级部门；当前部门是单位时，顶部加一项本单位人员入口（选单位时不显示）
     */
    fun setParentDepartments(departments: List<DepartmentInformation>, haveChild: Boolean) {
        rightItems.clear()
        // The members entry is added when haveChild is true, except in unit selection. It also
        // appears while contactPlayLoad is still null.
        if (haveChild && contactPlayLoad?.selectType != SelectType.UNIT) {
            rightItems.add(UNIT_MEMBERS)
        }
        rightItems.addAll(departments)
        rightAdapter.notifyDataSetChanged()
    }

    /**
     * Returns null when the left list is empty or nothing in it is selected.
     */
    fun getLeftSelectNode(): DepartmentInformation? =
        leftItems.filterIsInstance<DepartmentInformation>().firstOrNull { it.select }

    /**
     * 选择状态变化后刷新两侧
     */
    fun refresh() {
        // Both adapters are redrawn because selection icons read ContactPicker at bind time.
        leftAdapter.notifyDataSetChanged()
        rightAdapter.notifyDataSetChanged()
    }

    private fun highlight(department: DepartmentInformation) {
        // Uses the same identity rule as setDepartments. The host is then told about the
        // department so it can supply its children for the right column.
        leftItems.filterIsInstance<DepartmentInformation>().forEach { it.select = it === department }
        leftAdapter.notifyDataSetChanged()
        listener?.onItemHighlighted(department)
    }

    /**
     * 选择或取消一个单位，maxNumber 为 -1 时不限数量
     */
    private fun toggleSelection(department: DepartmentInformation) {
        // An item that ContactPicker reports as checked is left unchanged and nothing is redrawn.
        if (ContactPicker.isItemChecked(department)) return
        if (ContactPicker.containsItem(department)) {
            ContactPicker.removeItem(department, false)
        } else {
            // For example, with maxNumber 3 and three departments already counted, 3 + 1 > 3
            // blocks the add and sends the limit message through onKeywordChanged. Without a
            // payload, -1 means there is no limit.
            val maxNumber = contactPlayLoad?.maxNumber ?: -1
            if (maxNumber != -1 && ContactPicker.countUniqueSelectedDepartments() + 1 > maxNumber) {
                listener?.onKeywordChanged("不能选择超过${maxNumber}个机构")
                return
            }
            ContactPicker.addItem(department)
        }
        // Only the right column is redrawn here.
        rightAdapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * This text is also the item placed in the right list, where the String binder renders it.
         */
        private const val UNIT_MEMBERS = "本单位人员"
    }
}
