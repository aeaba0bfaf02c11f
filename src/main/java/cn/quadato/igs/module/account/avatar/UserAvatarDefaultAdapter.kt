/*
 * Displays the default avatar URLs with a toggled single selection and reports each change through
 * onSelect, passing the URL or null. The items list belongs to the caller and is read on every
 * bind, so the caller changes it and then notifies. selectedPosition is the only selection state,
 * and each change redraws every row so the old and new markers both update.
 */
package cn.quadato.igs.module.account.avatar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.module.account.R
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.setInvisible
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.widget.AsyncImageView
import com.uber.autodispose.ScopeProvider

class UserAvatarDefaultAdapter(
    private val items: List<String>,
    private val scopeProvider: ScopeProvider,
    val defaultAvatar: String,
    val onSelect: (String?) -> Unit
) : RecyclerView.Adapter<UserAvatarDefaultAdapter.VH>() {

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivAvatar = itemView.findViewById<AsyncImageView>(R.id.m_account_iv_avatar_item)
        val viewSelected = itemView.findViewById<ImageView>(R.id.m_account_iv_avatar_selected)
        val viewOK = itemView.findViewById<ImageView>(R.id.m_account_iv_avatar_selected_ok)
    }

    /**
     * -1 means nothing is selected; in that state the entry equal to defaultAvatar is drawn as
     * selected.
     */
    private var selectedPosition: Int = -1

    /**
     * Tapping position 2 sets selectedPosition to 2 and reports items[2]. Tapping 2 again resets
     * it to -1 and reports null. Tapping another position moves the selection there.
     */
    private fun onItemClick(position: Int) {
        if (selectedPosition != position) {
            selectedPosition = position
            notifyDataSetChanged()
            onSelect(items[selectedPosition])
        } else {
            selectedPosition = -1
            notifyDataSetChanged()
            onSelect(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val layout = R.layout.m_account_item_avatar_modification
        return VH(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.ivAvatar.loadImage(items[position])
        // While nothing is selected, the default avatar is shown as selected
        if (position == selectedPosition ||
            (items[position] == defaultAvatar && selectedPosition == -1)) {
            holder.viewSelected.setVisible()
            holder.viewOK.setVisible()
        } else {
            holder.viewSelected.setInvisible()
            holder.viewOK.setInvisible()
        }
        // The click handler keeps the position from bind time, so a row reports the index it was
        // last bound to.
        holder.itemView.clicks(scopeProvider).subscribe { onItemClick(position) }
    }

    fun getSelectedAvatar(): String? {
        val position = selectedPosition
        // This returns null when nothing is selected or when the stored index no longer fits a
        // shortened list.
        return if (position < 0 || position >= items.size) null else items[position]
    }

}
