/*
 * Shows text-only collection entries as RecyclerView rows through a MultiType ItemViewBinder, with
 * no image view. A bind writes the creation time, author name, optional source label and
 * collection text into the holder's views. It also wires three actions: tapping the author opens a
 * contact card, tapping the row calls itemClick, and a long press calls itemLongClick with the
 * entry id and adapter position.
 */
package cn.quadato.igs.module.contact.collection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import cn.quadato.igs.base.IGSProtocol
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.common.R
import cn.quadato.igs.core.data.CollectionPlayLoad
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.autoDisposeClicks
import cn.quadato.igs.ui.extensions.setVisibleFlag

import com.drakeet.multitype.ItemViewBinder
import com.jakewharton.rxbinding3.view.longClicks

class TxtTypeViewHolder(
    private val itemClick: (item: CollectionPlayLoad) -> Unit,
    private val itemLongClick: (collectionId: String, position: Int) -> Unit
) : ItemViewBinder<CollectionPlayLoad, TxtTypeViewHolder.ViewHolder>() {

    /**
     * Holds the five text views of the text-only layout, found once by id when the holder is
     * created.
     */
    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {
        val textView: AppCompatTextView = itemView.findViewById(R.id.tv_txt)
        val timeView: AppCompatTextView = itemView.findViewById(R.id.collection_tv_time)
        val sourceView: AppCompatTextView = itemView.findViewById(R.id.collection_tv_source)
        val publishUser1View: AppCompatTextView = itemView.findViewById(R.id.collection_tv_publish_user1)
        val publishUser2View: AppCompatTextView = itemView.findViewById(R.id.collection_tv_publish_user2)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        ViewHolder(inflater.inflate(R.layout.common_txt_type_item_layout, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: CollectionPlayLoad) {
        val source = item.source
        // A source that is null or "" counts as absent and selects the first author view.
        val sourceIsEmpty = source.isNullOrEmpty()

        // The two author views toggle against each other. For source = null the first is visible
        // and the second and source label are hidden; for a non-empty source the reverse holds.
        holder.publishUser1View.setVisibleFlag(sourceIsEmpty)
        holder.publishUser2View.setVisibleFlag(!sourceIsEmpty)
        holder.sourceView.setVisibleFlag(!sourceIsEmpty)

        holder.timeView.text = item.createTime
        holder.sourceView.text = "来自${source}"

        if (sourceIsEmpty) {
            holder.publishUser1View.text = item.authorName
            holder.publishUser1View.autoDisposeClicks(holder).subscribe {
                val authorId = item.authorId
                // The contact card opens only when the author id is present and IGSProtocol
                // classes it as neither an assistant nor a bot id.
                if (authorId != null && !IGSProtocol.isAssistantId(authorId) && !IGSProtocol.isBotId(authorId)) {
                    Router.openContactCardByUserId(authorId)
                }
            }
        } else {
            holder.publishUser2View.text = item.authorName
            holder.publishUser2View.autoDisposeClicks(holder).subscribe {
                val authorId = item.authorId
                if (authorId != null && !IGSProtocol.isAssistantId(authorId) && !IGSProtocol.isBotId(authorId)) {
                    Router.openContactCardByUserId(authorId)
                }
            }
        }

        // The collection text is the row's main content and is set on every bind, whatever the
        // source.
        holder.textView.text = item.collectionText

        holder.itemView.autoDisposeClicks(holder).subscribe {
            itemClick.invoke(item)
        }
        holder.itemView.longClicks().subscribe {
            // bindingAdapterPosition is evaluated when the long press happens, so it gives the
            // current position rather than the one at bind. The entry id is asserted non-null.
            itemLongClick.invoke(item.id!!, holder.bindingAdapterPosition)
        }
    }
}
