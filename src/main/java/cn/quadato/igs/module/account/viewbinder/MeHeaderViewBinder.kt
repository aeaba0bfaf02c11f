/*
 * Fills the profile header row from the user that MeHeader's AuthManager returns, showing the
 * name, the joined business labels, a sex icon and the avatar. The binder builds VH from the
 * header layout, and each bind asks for the user again. It then wires an avatar click that opens
 * ImagePreviewActivity with that same avatar string.
 */
package cn.quadato.igs.module.account.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.common.preview.ImagePreviewActivity
import cn.quadato.igs.module.account.R
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.widget.AsyncImageView
import com.drakeet.multitype.ItemViewBinder
import com.uber.autodispose.ScopeProvider

class MeHeaderViewBinder(private val scopeProvider: ScopeProvider) : ItemViewBinder<MeHeader, MeHeaderViewBinder.VH>() {

    override fun onBindViewHolder(holder: MeHeaderViewBinder.VH, item: MeHeader) {
        // When no user is returned, the block is skipped and the views keep whatever a previous
        // bind left in them.
        item.authManager.getUserMe()?.let { userMe ->
            holder.postNameView.text = userMe.getBusinessBs().joinToString("、")
            holder.nameView.text = userMe.realName
            // Codes 1 and 2 pick a gender icon; any other code clears the background with resource
            // 0.
            when (userMe.sex) {
                1 -> holder.sexView.setBackgroundResource(R.drawable.icon_man)
                2 -> holder.sexView.setBackgroundResource(R.drawable.icon_woman)
                else -> holder.sexView.setBackgroundResource(0)
            }
            val avatar = userMe.avatar
            holder.avatarView.load(avatar)
            // The view holder itself scopes the click subscription
            holder.avatarView.clicks(holder)
                    .subscribe { showAvatarPreview(holder, avatar, it) }
        }
    }

    /**
     * The click's Unit value is ignored; the preview receives a one-element list holding the
     * avatar.
     */
    private fun showAvatarPreview(holder: VH, avatar: String, unit: Unit) {
        val context = holder.avatarView.context
        ImagePreviewActivity.start(context, listOf(avatar))
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH =
            VH(inflater.inflate(R.layout.m_account_me_header_item_binder, parent, false))

    class VH(itemView: View) : AutoDisposeViewHolder(itemView) {
        val avatarView: AsyncImageView = itemView.findViewById(R.id.account_iv_header_avatar)
        val sexView: AppCompatImageView = itemView.findViewById(R.id.account_iv_header_sex)
        val nameView: AppCompatTextView = itemView.findViewById(R.id.account_iv_header_name)
        val postNameView: AppCompatTextView = itemView.findViewById(R.id.account_iv_header_post_name)
    }
}
