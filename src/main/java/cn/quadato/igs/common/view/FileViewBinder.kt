/*
 * Binds each LocalFileWrapper to a row of the common_item_file_add layout in a MultiType
 * RecyclerView adapter. The row shows the file name, a size, an icon picked by extension, and a
 * progress bar or retry icon chosen by upload status. onCreateViewHolder inflates the row.
 * onBindViewHolder first has the ViewHolder wire the delete, retry and row clicks to the three
 * constructor callbacks, then fills the views. Click streams are bound through the ScopeProvider,
 * and each ViewHolder keeps its own subscriptions.
 */
package cn.quadato.igs.common.view

import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import cn.quadato.igs.base.common.FileNameUtils
import cn.quadato.igs.common.data.LocalFileWrapper
import cn.quadato.igs.common.file.R
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible

import com.drakeet.multitype.ItemViewBinder
import com.uber.autodispose.ScopeProvider
import io.reactivex.disposables.Disposable

import java.util.Locale

class FileViewBinder(
        private val provider: ScopeProvider,
        private val onDelete: (LocalFileWrapper, Int) -> Unit,
        private val onClick: (LocalFileWrapper, Int) -> Unit,
        private val onAgain: (LocalFileWrapper, Int) -> Unit
) : ItemViewBinder<LocalFileWrapper, FileViewBinder.ViewHolder>() {


    override fun onBindViewHolder(holder: FileViewBinder.ViewHolder, item: LocalFileWrapper) {
        // The adapter position is read once here and passed unchanged to every click callback of
        // this bind.
        holder
                .bindActions(item, holder.adapterPosition, provider, onDelete, onClick, onAgain)
        holder.itemView.findViewById<AppCompatTextView>(R.id.tvFileName).text =
                item.localFile.fileName
        // The size string is formatted as a byte count. A non-numeric string throws
        // NumberFormatException and a null size throws from !!, and in either case the catch shows
        // the raw value instead.
        try {
            holder.itemView.findViewById<AppCompatTextView>(R.id.tvFileSize).text =
                    Formatter.formatShortFileSize(holder.itemView.context, item.localFile.size!!.toLong())
        }catch (e:Throwable){
            holder.itemView.findViewById<AppCompatTextView>(R.id.tvFileSize).text =
                    item.localFile.size
        }
        // Lowercasing makes "Report.PDF" match "pdf"; any extension not listed, including an empty
        // one, falls to the else icon.
        val fileType=FileNameUtils.getExtension(item.localFile.fileName).lowercase(Locale.getDefault())
        val res:Int= when (fileType) {
            "doc"-> R.drawable.word
            "pdf"-> R.drawable.pdf
            "docx"-> R.drawable.word
            "xls", "xlsx"-> R.drawable.excel
            else-> R.drawable.jog
        }
        holder.itemView.findViewById<AppCompatImageView>(R.id.ivIconFile).setImageResource(res)

        // Failed and retry render the same way; a status not listed here leaves both views as they
        // were from this holder's previous bind.
        when (item.uploadStatus) {
            LocalFileWrapper.UPLOAD_STATUS_SUCCESS -> {
                holder.itemView.findViewById<ProgressBar>(R.id.progress_bar).setGone()
                holder.itemView.findViewById<AppCompatImageView>(R.id.ivRetry).setGone()
            }
            LocalFileWrapper.UPLOAD_STATUS_FAILED -> {
                holder.itemView.findViewById<ProgressBar>(R.id.progress_bar).setGone()
                holder.itemView.findViewById<AppCompatImageView>(R.id.ivRetry).setVisible()
            }
            LocalFileWrapper.UPLOAD_STATUS_RETRY -> {
                holder.itemView.findViewById<ProgressBar>(R.id.progress_bar).setGone()
                holder.itemView.findViewById<AppCompatImageView>(R.id.ivRetry).setVisible()
            }
            LocalFileWrapper.UPLOAD_STATUS_UPLOADING -> {
                holder.itemView.findViewById<ProgressBar>(R.id.progress_bar).setVisible()
                holder.itemView.findViewById<AppCompatImageView>(R.id.ivRetry).setGone()

            }
        }
    }

    override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup
    ): FileViewBinder.ViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return ViewHolder(inflater.inflate(R.layout.common_item_file_add, parent, false))
    }

    class ViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {

        /**
         * Holds only the three click subscriptions of the current bind.
         */
        private val disposables = mutableListOf<Disposable>()

        /**
         * Subscriptions are tied to the scope provider, and those from the previous bind are
         * disposed before new ones are made.
         */
        fun bindActions(
                item: LocalFileWrapper,
                position: Int,
                provider: ScopeProvider,
                onDelete: (LocalFileWrapper, position: Int) -> Unit,
                onClick: (LocalFileWrapper, position: Int) -> Unit,
                onAgain: (LocalFileWrapper, position: Int) -> Unit
        ) {
            // Without this, a recycled holder would keep firing callbacks for the earlier item as
            // well.
            disposables.forEach { it.dispose() }
            disposables.clear()
            disposables += itemView.findViewById<AppCompatImageView>(R.id.ivDelete)
                    .clicks(provider)
                    .subscribe {
                        onDelete.invoke(item, position)
                    }
            disposables += itemView.findViewById<AppCompatImageView>(R.id.ivRetry)
                    .clicks(provider)
                    .subscribe {
                        onAgain.invoke(item, position)
                    }
            // Subscribes to the row view itself, so a tap on the row reports onClick.
            disposables += itemView.clicks(provider)
                    .subscribe {
                        onClick.invoke(item, position)
                    }
        }
    }
}
