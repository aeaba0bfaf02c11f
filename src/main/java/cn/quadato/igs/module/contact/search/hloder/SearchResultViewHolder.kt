/*
 * Turns SearchResultInfo items into list rows for a multitype adapter. onCreateViewHolder inflates
 * the row layout, and ViewHolder looks up the avatar, name and description views once per row.
 * onBindViewHolder then fills those views for each item, colouring the highlight keywords in red
 * when a list is present. A tap on the row sends the item's id to itemClick.
 */
package cn.quadato.igs.module.contact.search.hloder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.common.R
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.highlightKeywords
import cn.quadato.igs.ui.widget.AsyncImageView
import com.drakeet.multitype.ItemViewBinder

class SearchResultViewHolder(  private val itemClick: (id:String) -> Unit) :
    ItemViewBinder<SearchResultInfo, SearchResultViewHolder.ViewHolder>() {

    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {
        val avatarView: AsyncImageView =
            itemView.findViewById(R.id.search_result_aiv_avatar)
        val nameView: AppCompatTextView =
            itemView.findViewById(R.id.search_result_tv_name)
        val describeView: AppCompatTextView =
            itemView.findViewById(R.id.search_result_tv_describe)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: SearchResultInfo) {
        holder.avatarView.loadImage(item.avatar)
        // The same highlight list is applied to both name and describe. A null list shows plain
        // text, while an empty list still passes through highlightKeywords.
        item.highlight?.let {keywordList->
            holder.nameView.text =item.name.highlightKeywords(Color.parseColor("#E45B57"), keywordList)
        }?:kotlin.run {
            holder.nameView.text =item.name
        }
        item.highlight?.let {keywordList->
            holder.describeView.text =item.describe.highlightKeywords(Color.parseColor("#E45B57"), keywordList)
        }?:kotlin.run {
            holder.describeView.text =item.describe
        }
        // The subscriber captures the id of the item bound in this call.
        holder.itemView.clicks(holder).subscribe {
            itemClick.invoke(item.id)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself, and parent still
        // supplies its layout params.
        val view = inflater.inflate(R.layout.common_search_result_item_layout, parent, false)
        return ViewHolder(view)
    }
}
