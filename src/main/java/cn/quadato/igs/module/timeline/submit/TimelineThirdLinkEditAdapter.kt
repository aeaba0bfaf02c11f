/*
 * Renders a single edit card for a link post, with a cover picker, a title field and a link field.
 * The host sets imageUri and showRetry and then rebinds to switch between the add icon and the
 * cover preview and to show or hide the retry button. Text typed into the two fields is copied
 * into titleText and linkText for the host to read. Album selection and cover upload retry go back
 * to the host through the two constructor callbacks.
 */
package cn.quadato.igs.module.timeline.submit

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import cn.quadato.igs.module.timeline.R
import cn.quadato.igs.module.timeline.items.TimelineItemType
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.extensions.setVisibleIf

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import com.uber.autodispose.autoDispose

class TimelineThirdLinkEditAdapter(
    private val onAlbumSelect: () -> Unit,
    private val onCoverUploadRetry: () -> Unit
) : DelegateAdapter.Adapter<ThirdLinkEditViewHolder>() {

    var imageUri: Uri? = null

    var showRetry: Boolean = false

    var titleText: String = ""

    var linkText: String = ""

    override fun getItemViewType(position: Int) = TimelineItemType.SUBMIT_CONTENT_EDIT.type

    override fun onCreateLayoutHelper(): LayoutHelper = SingleLayoutHelper()

    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThirdLinkEditViewHolder {
        val holder = LayoutInflater.from(parent.context)
            .inflate(R.layout.timeline_item_third_edit_layout, parent, false)
        return ThirdLinkEditViewHolder(holder)
    }

    override fun onBindViewHolder(holder: ThirdLinkEditViewHolder, position: Int) {
        // With no cover yet the add icon is shown; once imageUri is set, the preview replaces it
        // and the image is loaded from the URI's string form.
        if (imageUri == null) {
            holder.addIcon.setVisible()
            holder.coverLayout.setGone()
        } else {
            holder.addIcon.setGone()
            holder.coverLayout.setVisible()
            holder.coverImage.setImageURI(imageUri.toString())
        }
        holder.coverRetryView.setVisibleIf(showRetry)
        // Every subscription here is bound to the holder through autoDispose, so the listeners end
        // with the holder's scope.
        holder.titleEdit.afterTextChangeEvents()
            .autoDispose(holder)
            .subscribe {
                // A null editable is stored as an empty string, so titleText stays non-null.
                titleText = it.editable?.toString() ?: ""
            }
        holder.linkEdit.afterTextChangeEvents()
            .autoDispose(holder)
            .subscribe {
                linkText = it.editable?.toString() ?: ""
            }
        // The retry and album clicks do no work here themselves; they only call the host's
        // callbacks.
        holder.coverRetryView.clicks()
            .autoDispose(holder)
            .subscribe {
                onCoverUploadRetry.invoke()
            }
        holder.addCoverLayout.clicks()
            .autoDispose(holder)
            .subscribe {
                onAlbumSelect.invoke()
            }
    }
}
