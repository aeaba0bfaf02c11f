/*
 * Binds image-and-text collection entries to RecyclerView rows for a MultiType adapter, using the
 * same author, source and click handling as the image-only row. Each bind writes a
 * CollectionPlayLoad into a ViewHolder: timestamp, optional source label, author name, thumbnail
 * and text. It also subscribes click handlers. Row clicks go to itemClick, and long clicks report
 * the entry id and current position to itemLongClick.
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
import cn.quadato.igs.ui.widget.AsyncImageView

import com.drakeet.multitype.ItemViewBinder
import com.jakewharton.rxbinding3.view.longClicks

class ImgTxtTypeViewHolder(
    private val itemClick: (item: CollectionPlayLoad) -> Unit,
    private val itemLongClick: (collectionId: String, position: Int) -> Unit
) : ItemViewBinder<CollectionPlayLoad, ImgTxtTypeViewHolder.ViewHolder>() {

    /**
     * Child views are resolved from the inflated image-text layout once, then reused for every
     * entry bound to this holder.
     */
    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {
        val timeView: AppCompatTextView = itemView.findViewById(R.id.collection_tv_time)
        val sourceView: AppCompatTextView = itemView.findViewById(R.id.collection_tv_source)
        val publishUser1View: AppCompatTextView = itemView.findViewById(R.id.collection_tv_publish_user1)
        val publishUser2View: AppCompatTextView = itemView.findViewById(R.id.collection_tv_publish_user2)
        val image: AsyncImageView = itemView.findViewById(R.id.aiv_thumbp)
        val textView: AppCompatTextView = itemView.findViewById(R.id.tv_txt)

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        ViewHolder(inflater.inflate(R.layout.common_img_txt_type_item_layout, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: CollectionPlayLoad) {
        val source = item.source
        // isNullOrEmpty folds null and "" into one case, and that case drives both the visibility
        // flags and the branch below.
        val sourceIsEmpty = source.isNullOrEmpty()

        // Exactly one author view is visible. The first shows when there is no source. The second
        // shows together with the source label when a source exists, e.g. source = "forward".
        holder.publishUser1View.setVisibleFlag(sourceIsEmpty)
        holder.publishUser2View.setVisibleFlag(!sourceIsEmpty)
        holder.sourceView.setVisibleFlag(!sourceIsEmpty)

        holder.timeView.text = item.createTime
        holder.sourceView.text = "来自${source}"

        if (sourceIsEmpty) {
            holder.publishUser1View.text = item.authorName
            // The click subscription is tied to the holder through autoDisposeClicks. The handler
            // reads authorId when clicked and skips null, assistant and bot ids.
            holder.publishUser1View.autoDisposeClicks(holder).subscribe {
                val authorId = item.authorId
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

        // This row loads the image from the entry's thumbnail, not from contentId as the
        // image-only row does.
        holder.image.load(item.thumbnail)
        holder.textView.text = item.collectionText

        holder.itemView.autoDisposeClicks(holder).subscribe {
            itemClick.invoke(item)
        }
        holder.itemView.longClicks().subscribe {
            // Taken at click time, so the value is where the holder sits in the adapter then. The
            // id is forced non-null with !!.
            val position = holder.bindingAdapterPosition
            itemLongClick.invoke(item.id!!, position)
        }
    }
}
