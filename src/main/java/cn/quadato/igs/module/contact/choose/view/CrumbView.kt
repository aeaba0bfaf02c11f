/*
 * Renders a department path as a row of crumb views inside a scroll container. Taps on earlier
 * crumbs are published through a PublishSubject, and a caller must call subscribe to receive them.
 * Taps made before subscribing, or after the scope ends, are dropped because the subject keeps no
 * history.
 */
package cn.quadato.igs.module.contact.choose.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import cn.quadato.igs.base.rx.SchedulersProvider
import cn.quadato.igs.common.R
import cn.quadato.igs.common.databinding.CommonCrumbLayoutBinding
import cn.quadato.igs.common.databinding.ContactCurmbViewLayoutBinding
import cn.quadato.igs.module.contact.data.DepartmentInformation
import cn.quadato.igs.ui.extensions.setVisibleFlag
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * 面包屑：显示当前部门的层级路径，点击某一层回到该层
 */
class CrumbView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ContactCurmbViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This subject is shared by every crumb's click listener and the subscription.
     */
    private val crumbClicks: PublishSubject<DepartmentInformation> = PublishSubject.create()

    /**
     * 订阅层级点击，快速重复点击只取第一次
     */
    fun subscribe(
        scopeProvider: ScopeProvider,
        schedulersProvider: SchedulersProvider,
        onCrumbClick: (DepartmentInformation) -> Unit
    ) {
        // throttleFirst on the computation scheduler passes the first tap of each 500 ms window.
        // For example, taps at 0, 200 and 600 ms deliver the first and the third. Results are then
        // moved back to the UI thread.
        crumbClicks
            .throttleFirst(500, TimeUnit.MILLISECONDS, schedulersProvider.computation())
            .observeOn(schedulersProvider.ui())
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe { onCrumbClick(it) }
    }

    /**
     * 以部门路径重建面包屑，最后一项为当前部门，不可点击
     */
    fun setData(departments: List<DepartmentInformation>) {
        // Old crumbs are removed first, so repeated calls rebuild the row instead of appending to
        // it.
        binding.crumbLayout.removeAllViews()
        val inflater = LayoutInflater.from(context)
        departments.forEachIndexed { index, department ->
            val item = CommonCrumbLayoutBinding.inflate(inflater, binding.crumbLayout, false)
            // The icon is hidden on the first crumb and shown on every later one.
            item.contactIvCrumb.setVisibleFlag(index > 0)
            item.contactTvCrumb.text = department.departmentName
            // The last crumb gets the 999999 colour and no click listener. Earlier crumbs get the
            // e45b57 colour and emit their own department when tapped.
            val isCurrent = index == departments.size - 1
            item.contactTvCrumb.setTextColor(
                ContextCompat.getColor(context, if (isCurrent) R.color.common_color_999999 else R.color.common_color_e45b57)
            )
            if (!isCurrent) {
                item.root.setOnClickListener { crumbClicks.onNext(department) }
            }
            binding.crumbLayout.addView(item.root)
        }
        // The scroll is posted so it runs after the new children are added, bringing the right
        // end, where the current department sits, into view.
        binding.scrollCrumb.post { binding.scrollCrumb.fullScroll(FOCUS_RIGHT) }
    }
}
