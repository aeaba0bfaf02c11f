/*
 * Renders a file-type collection entry in a MultiType list. Binding picks one of two author labels
 * depending on whether the entry has a source. It takes the shown name from the collection text
 * or, failing that, from the link, and fileIcon chooses the icon from that name's extension. Taps
 * and long taps go to the callbacks the owner supplies.
 */
package cn.quadato.igs.module.contact.collection

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import cn.quadato.igs.base.IGSProtocol
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.common.R
import cn.quadato.igs.core.data.CollectionPlayLoad
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.autoDisposeClicks
import cn.quadato.igs.ui.extensions.setVisibleFlag
import cn.quadato.igs.ui.filepicker.utils.FileUtils

import com.drakeet.multitype.ItemViewBinder
import com.jakewharton.rxbinding3.view.longClicks

/**
 * Binds a file-type collection entry: an icon by file extension, the name and the size. Item
 * clicks and long clicks go to the two callbacks; author-name clicks open the contact card here.
 */
class FileTypeViewHolder(
    private val itemClick: (item: CollectionPlayLoad) -> Unit,
    private val itemLongClick: (collectionId: String, position: Int) -> Unit
) : ItemViewBinder<CollectionPlayLoad, FileTypeViewHolder.ViewHolder>() {

    /**
     * Finds each child view once per inflated row, so binding only sets values.
     */
    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {
        val iconView: AppCompatImageView = itemView.findViewById(R.id.ivIconFile)
        val nameView: AppCompatTextView = itemView.findViewById(R.id.tvFileName)
        val sizeView: AppCompatTextView = itemView.findViewById(R.id.tvFileSize)

        val timeView: AppCompatTextView = itemView.findViewById(R.id.collection_tv_time)
        val sourceView: AppCompatTextView = itemView.findViewById(R.id.collection_tv_source)
        val publishUser1View: AppCompatTextView = itemView.findViewById(R.id.collection_tv_publish_user1)
        val publishUser2View: AppCompatTextView = itemView.findViewById(R.id.collection_tv_publish_user2)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        ViewHolder(inflater.inflate(R.layout.common_file_type_item_layout, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: CollectionPlayLoad) {
        val source = item.source
        // With no source, publishUser1View shows the author. With a source, that view is hidden
        // and publishUser2View and the "来自" source label are shown instead.
        val sourceIsEmpty = source.isNullOrEmpty()

        holder.publishUser1View.setVisibleFlag(sourceIsEmpty)
        holder.publishUser2View.setVisibleFlag(!sourceIsEmpty)
        holder.sourceView.setVisibleFlag(!sourceIsEmpty)

        holder.timeView.text = item.createTime
        // The label is filled even when it is hidden; an empty or null source only occurs while it
        // is hidden.
        holder.sourceView.text = "来自${source}"

        // Only the visible author label gets the name and the click.
        val authorView = if (sourceIsEmpty) holder.publishUser1View else holder.publishUser2View
        authorView.text = item.authorName
        authorView.autoDisposeClicks(holder).subscribe {
            val authorId = item.authorId
            // A null author id, or one IGSProtocol marks as assistant or bot, does nothing on tap;
            // only other users open a contact card.
            if (authorId != null && !IGSProtocol.isAssistantId(authorId) && !IGSProtocol.isBotId(authorId)) {
                Router.openContactCardByUserId(authorId)
            }
        }

        // The name falls back to the last segment of the link, as the preview does.
        val name = if (item.collectionText.isNullOrEmpty()) {
            // With no contentId the name is empty, and fileIcon then returns the generic icon.
            item.contentId?.let { FileUtils.getFileName(Uri.parse(it)) }.orEmpty()
        } else item.collectionText
        holder.nameView.text = name
        holder.sizeView.text = item.fileSize.orEmpty()
        // The icon follows the shown name, so a name taken from the link decides it too.
        holder.iconView.setImageResource(fileIcon(name))

        holder.itemView.autoDisposeClicks(holder).subscribe {
            itemClick.invoke(item)
        }
        holder.itemView.longClicks().subscribe {
            // item.id must be non-null here. The position is read at long-tap time, so it stays
            // correct after earlier rows move.
            itemLongClick.invoke(item.id!!, holder.bindingAdapterPosition)
        }
    }

    /**
     * Maps the text after the last dot, lower-cased, to a drawable. For example, "Report.DOCX"
     * gives "docx" and the word icon, while a name with no dot gives "" and falls to icon_other.
     */
    private fun fileIcon(name: String): Int = when (name.substringAfterLast('.', "").lowercase()) {
        "doc", "docx", "wps" -> R.drawable.icon_word
        "xls", "xlsx", "et" -> R.drawable.icon_excel
        "ppt", "pptx", "dps" -> R.drawable.icon_ppt
        "pdf", "ofd" -> R.drawable.icon_pdf
        "txt" -> R.drawable.icon_txt
        "zip", "rar", "7z" -> R.drawable.icon_winrar
        "png", "jpg", "jpeg", "gif", "bmp" -> R.drawable.icon_pic
        else -> R.drawable.icon_other
    }
}
