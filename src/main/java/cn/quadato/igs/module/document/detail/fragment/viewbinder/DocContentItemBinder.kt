/*
 * Shows one key/value line of a document's details. The start icon is picked in order: a non-empty
 * iconLink is loaded as an image URI, else a non-zero startIcon resource, else the icon is hidden.
 * The end icon shows only for a non-zero resource, and the row reacts to taps only when its item
 * carries an onClick.
 */
package cn.quadato.igs.module.document.detail.fragment.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.data.DocContent
import cn.quadato.igs.ui.widget.AsyncImageView
import com.drakeet.multitype.ItemViewBinder

/**
 * 公文详情中的一行“名称：值”，左侧图标可为资源或链接
 */
class DocContentItemBinder : ItemViewBinder<DocContent, DocContentItemBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.document_item_todo_key_value_row, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: DocContent) {
        holder.bind(item)
    }

    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {
        private val ivIconStart = itemView.findViewById<AsyncImageView>(R.id.ivIconStart)
        private val ivIconEnd = itemView.findViewById<AppCompatImageView>(R.id.ivIconEnd)
        private val tvKey = itemView.findViewById<AppCompatTextView>(R.id.tvKey)
        private val tvValue = itemView.findViewById<AppCompatTextView>(R.id.tvValue)

        fun bind(item: DocContent) {
            tvKey.text = item.key
            tvValue.text = item.value
            // iconLink wins when both a link and a resource are set; 0 means no resource.
            when {
                item.iconLink.isNotEmpty() -> {
                    ivIconStart.visibility = View.VISIBLE
                    ivIconStart.setImageURI(item.iconLink)
                }
                item.startIcon != 0 -> {
                    ivIconStart.visibility = View.VISIBLE
                    ivIconStart.setActualImageResource(item.startIcon)
                }
                else -> ivIconStart.visibility = View.GONE
            }
            if (item.endIcon != 0) {
                ivIconEnd.visibility = View.VISIBLE
                ivIconEnd.setImageResource(item.endIcon)
            } else {
                ivIconEnd.visibility = View.GONE
            }
            val onClick = item.onClick
            // setOnClickListener with null leaves clickability unchanged, so it is set here to
            // keep a recycled row that once had a handler from still reacting to touches.
            itemView.isClickable = onClick != null
            // Passing null drops the listener left by the previous item on this holder.
            itemView.setOnClickListener(if (onClick != null) View.OnClickListener { onClick() } else null)
        }
    }
}
