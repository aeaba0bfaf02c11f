/*
 * Turns image-type collection entries into RecyclerView rows for a MultiType adapter. The owner
 * passes in two callbacks. onBindViewHolder fills a ViewHolder from a CollectionPlayLoad, sends
 * row clicks to itemClick, and sends long clicks to itemLongClick with the entry id and position.
 * Whether the entry has a source decides which of two author views is shown, and that view opens
 * the author's contact card.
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

class ImageTypeViewHolder(
    private val itemClick: (item: CollectionPlayLoad) -> Unit,
    private val itemLongClick: (collectionId: String, position: Int) -> Unit
) : ItemViewBinder<CollectionPlayLoad, ImageTypeViewHolder.ViewHolder>() {

    /**
     * Looks up its child views once, when the holder is built, so each bind only writes into them.
     * Every id must exist in the layout that onCreateViewHolder inflates.
     */
    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {
        val image: AsyncImageView = itemView.findViewById(R.id.aiv_image)

        val timeView: AppCompatTextView = itemView.findViewById(R.id.collection_tv_time)
        val sourceView: AppCompatTextView = itemView.findViewById(R.id.collection_tv_source)
        val publishUser1View: AppCompatTextView = itemView.findViewById(R.id.collection_tv_publish_user1)
        val publishUser2View: AppCompatTextView = itemView.findViewById(R.id.collection_tv_publish_user2)

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        ViewHolder(inflater.inflate(R.layout.common_img_type_item_layout, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: CollectionPlayLoad) {
        val source = item.source
        // Null and empty are treated alike, so source = "" hides the source view just as null
        // does.
        val sourceIsEmpty = source.isNullOrEmpty()

        // Only one of the two author views is shown. With no source only the first is visible;
        // with source = "feed" the second author view and the source label show instead.
        holder.publishUser1View.setVisibleFlag(sourceIsEmpty)
        holder.publishUser2View.setVisibleFlag(!sourceIsEmpty)
        holder.sourceView.setVisibleFlag(!sourceIsEmpty)

        holder.timeView.text = item.createTime
        holder.sourceView.text = "来自${source}"

        if (sourceIsEmpty) {
            holder.publishUser1View.text = item.authorName
            holder.publishUser1View.autoDisposeClicks(holder).subscribe {
                val authorId = item.authorId
                // A contact card opens only for a non-null authorId that IGSProtocol reports as
                // neither an assistant nor a bot id. Otherwise the click does nothing.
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

        // The image is fetched by the entry's content id with fixed load arguments, not from the
        // thumbnail field the image-text row uses.
        holder.image.load(item.contentId, 0, 64, 64)

        holder.itemView.autoDisposeClicks(holder).subscribe {
            itemClick.invoke(item)
        }
        // The position is read when the long click fires, so it is the holder's adapter position
        // at that moment rather than at bind time. The id is asserted non-null with !!.
        holder.itemView.longClicks().subscribe {
            itemLongClick.invoke(item.id!!, holder.bindingAdapterPosition)
        }
    }
}
