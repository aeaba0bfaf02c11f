/*
 * Binds a UserInfoItem into a row, showing its key as the label and its value as the content text.
 * The row has no click handling and no per-holder state, so a rebind simply overwrites both texts.
 */
package cn.quadato.igs.module.account.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.module.account.R
import com.drakeet.multitype.ItemViewBinder

class UserInfoItemViewBinder :
    ItemViewBinder<UserInfoItem, UserInfoItemViewBinder.VH>() {
    override fun onBindViewHolder(holder: VH, item: UserInfoItem) {
        holder.nameView.text = item.key
        holder.contentView.text = item.value
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH =
        VH(inflater.inflate(R.layout.m_account_me_user_info_item_binder, parent, false))

    /**
     * Each view is looked up once when the holder is created and reused on every rebind.
     */
    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: AppCompatTextView = itemView.findViewById(R.id.m_account_tv_user_info_item_name)
        val contentView: AppCompatTextView = itemView.findViewById(R.id.m_account_tv_user_info_item_content)
    }
}
