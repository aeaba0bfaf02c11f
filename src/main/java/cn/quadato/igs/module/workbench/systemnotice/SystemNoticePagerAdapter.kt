/*
 * Shows system notices in a RecyclerView. setItems replaces the adapter's own list and addItems
 * extends it. Each bind fills a VH's views from the notice at that position and renders the
 * content as compact HTML. Clicking the item layout routes to that notice, and clicks(this) ties
 * the click subscription to the holder.
 */
package cn.quadato.igs.module.workbench.systemnotice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.workbench.R
import cn.quadato.igs.module.workbench.navigateToSystemNotice
import cn.quadato.igs.module.workbench.data.SystemNotice
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.widget.AsyncImageView

/**
 * 通知适配器
 */
internal class SystemNoticePagerAdapter : RecyclerView.Adapter<SystemNoticePagerAdapter.VH>() {

    /**
     * The adapter owns this list, and incoming items are copied into it, so later changes to a
     * caller's list do not show until setItems or addItems runs again.
     */
    private val notices = mutableListOf<SystemNotice>()

    /**
     * The list is cleared first, so an empty input empties the adapter, and every visible row
     * rebinds.
     */
    fun setItems(items: List<SystemNotice>) {
        notices.clear()
        notices += items

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return notices.size
    }

    /**
     * Appends without removing duplicates, so a notice passed twice appears twice, and still
     * notifies the whole data set.
     */
    fun addItems(items: List<SystemNotice>) {
        notices += items

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val notice = notices[position]

        holder.titleView.text = notice.title

        // With no creator, the avatar loader gets an empty URL and the name view gets null text.
        holder.avatarView.load(notice.createUser?.avatarUrl.orEmpty())
        holder.createNameView.text = notice.createUser?.realNameOrEmpty
        holder.createTimeView.text = notice.releaseTime

        //全部用HTML显示
        holder.contentView.setText(
            HtmlCompat.fromHtml(notice.content, HtmlCompat.FROM_HTML_MODE_COMPACT),
            TextView.BufferType.SPANNABLE
        )

        // Runs on every bind, so the holder subscribes for the notice that now sits at this
        // position.
        holder.bindNotice(notice)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.workbench_item_system_notice, parent, false)
        )
    }

    /**
     * Views are looked up once at creation, so binds only set values; each ID must exist in
     * workbench_item_system_notice, or construction fails.
     */
    internal class VH(itemView: View) : AutoDisposeViewHolder(itemView) {

        val titleView: TextView = itemView.findViewById(R.id.workbench_tv_item_system_notice_title)
        val avatarView: AsyncImageView =
            itemView.findViewById(R.id.workbench_iv_item_system_notice_avatar)
        val createNameView: TextView =
            itemView.findViewById(R.id.workbench_tv_item_system_notice_create_name)
        val createTimeView: TextView =
            itemView.findViewById(R.id.workbench_tv_item_system_notice_create_time)
        val contentView: TextView =
            itemView.findViewById(R.id.workbench_tv_item_system_notice_content)

        private val itemLayout: ConstraintLayout = itemView.findViewById(R.id.workbench_constrain_item_layout)
        private fun navigateToNotice(systemNotice: SystemNotice, unit: Unit) {
            Router.navigateToSystemNotice(systemNotice)
        }
        fun bindNotice(systemNotice: SystemNotice) {
            itemLayout.clicks(this).subscribe{navigateToNotice(systemNotice, it) }
        }
    }
}
