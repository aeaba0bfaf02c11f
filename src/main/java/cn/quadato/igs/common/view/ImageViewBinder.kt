/*
 * Shows one media item of an upload list in a grid cell: it loads the picture, wires the delete,
 * preview and re-upload taps, and sets the status badge, progress bar and retry text from the
 * item's upload status. onCreateViewHolder inflates the cell, and ViewHolder looks up its child
 * views once per cell. onBindViewHolder then loads the image, calls ViewHolder.bind to attach the
 * click handlers, and sets which views are visible. The binder keeps the three callbacks and the
 * ScopeProvider and hands them to each holder on every bind, so each click stream is tied to that
 * provider's scope.
 */
package cn.quadato.igs.common.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.common.data.MediaWrapper
import cn.quadato.igs.common.file.R
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.gone
import cn.quadato.igs.ui.extensions.visible
import cn.quadato.igs.ui.widget.AsyncImageView
import com.drakeet.multitype.ItemViewBinder
import com.uber.autodispose.ScopeProvider
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

class ImageViewBinder(
    private val provider: ScopeProvider,
    private val onDelete: (MediaWrapper) -> Unit, //删除回调
    private val onClick: (Int) -> Unit, //点击回调
    private val onAgain: (MediaWrapper) -> Unit //重新上传
) : ItemViewBinder<MediaWrapper, ImageViewBinder.ViewHolder>() {

    /**
     * When item.media is null, no image is loaded, so a recycled cell keeps the picture from its
     * previous binding; local media loads from its file path, and other media loads from its URL.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: MediaWrapper) {
        val media = item.media
        if (null != media) {
            if (media.isLocal) {
                holder.imageView.loadLocalImage(media.localPath)
            }else{
                holder.imageView.loadImage(media.url)
            }
        }
        holder.bind(item,provider,onDelete, onClick, onAgain)
        // 上传状态:
        //  1 → 成功(绿色)
        //  2 → 失败(红色)
        //  3 → 失败后重试重新上传(上传状态显示:请重新上传)
        //  4 → 正在上传中，请等待。(图片预览:显示一个上传等待的进度条)
        when(item.uploadStatus){
            // Success and failure show the same badge and differ only in its background colour and
            // icon.
            MediaWrapper.UPLOAD_STATUS_SUCCESS -> {
                holder.statusImage.visible()
                holder.statusImage.setBackgroundResource(R.drawable.common_bg_green_rect_radius_mid)
                holder.statusImage.setImageResource(R.drawable.icon_button_ok)
                holder.progressBar.gone()
                holder.progressBar.gone()
                holder.againText.gone()
            }
            MediaWrapper.UPLOAD_STATUS_FAILED -> {
                holder.statusImage.visible()
                holder.statusImage.setBackgroundResource(R.drawable.common_bg_red_rect_radius_mid)
                holder.statusImage.setImageResource(R.drawable.icon_error)
                holder.progressBar.gone()
                holder.progressBar.gone()
                holder.againText.gone()
            }
            // Only the retry text is shown, and it is the view whose click calls onAgain.
            MediaWrapper.UPLOAD_STATUS_RETRY -> {
                holder.againText.visible()
                holder.statusImage.gone()
                holder.progressBar.gone()
                holder.progressBar.gone()
            }
            // While uploading, only the progress bar is visible.
            MediaWrapper.UPLOAD_STATUS_UPLOADING -> {
                holder.againText.gone()
                holder.statusImage.gone()
                holder.progressBar.visible()
                holder.progressBar.visible()
            }
        }


    }

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself; the parent is
     * passed only so the layout params resolve.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.common_file_recycle_item_add_image_layout, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val imageView: AsyncImageView = itemView.findViewById(R.id.file_aiv_add_picture_item_img)
        private val deleteView: AsyncImageView = itemView.findViewById(R.id.file_aiv_add_picture_delete)
        val progressBar: MaterialProgressBar = itemView.findViewById(R.id.file_progress_upload_img_small)
        val statusImage: AppCompatImageView = itemView.findViewById(R.id.file_iv_upload_img_status)
        val againText: AppCompatTextView = itemView.findViewById(R.id.file_tv_upload_img_again)

        /**
         * Delete and re-upload pass the item captured at this bind. Preview passes
         * adapterPosition, which is read when the click happens, so it follows later moves but is
         * RecyclerView.NO_POSITION (-1) while the holder has no position.
         */
        fun bind(item: MediaWrapper, provider: ScopeProvider, onDelete: (MediaWrapper) -> Unit, onClick: (Int) -> Unit, onAgain: (MediaWrapper) -> Unit){
            //删除单击操作
            deleteView.clicks(provider).subscribe { onDelete(item) }
            //图本体的点击预览
            imageView.clicks(provider).subscribe { onClick(adapterPosition) }
            //重新上传点击
            againText.clicks(provider).subscribe { onAgain(item) }
        }
    }

}
