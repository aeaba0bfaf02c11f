/*
 * Binds a WorkCircleMode into a list row, choosing between a link-card layout and a
 * text-with-image layout by the item's type. Type "2" parses the content into an HtmlMode, shows
 * its title, and opens its link in the hybrid browser when tapped. Other types show the content
 * text and the first resource image. Both paths highlight the item's keywords when a list is
 * present. Then the row is filled with the creator and time, and row taps are routed to itemClick
 * with the item id.
 */
package cn.quadato.igs.module.contact.search.hloder

import android.graphics.Color
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.common.databinding.WorkCircleItemViewLayoutBinding
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.bindClick
import cn.quadato.igs.ui.extensions.highlightKeywords
import cn.quadato.igs.ui.extensions.setVisibleFlag
import com.google.gson.Gson

class WorkCircleViewHolder(private val itemClick: (id: String) -> Unit, private val gson: Gson) : BaseViewBindingItemBinder<WorkCircleMode, WorkCircleItemViewLayoutBinding>() {

    override fun onBindViewHolder(
        holder: AutoDisposeBindingViewHolder<WorkCircleItemViewLayoutBinding>,
        item: WorkCircleMode
    ) {
        holder.binding.run {
            // Only type "2" shows htmlLayout and only type "1" shows llTopLayout, so any other
            // type hides both while still filling image and content.
            htmlLayout.setVisibleFlag(item.type == "2")
            llTopLayout.setVisibleFlag(item.type == "1")
            if (item.type == "2") {
                // Type "2" items carry an HtmlMode JSON in their content
                cover.setVisibleFlag(item.resources.isNotEmpty())
                if (item.resources.isNotEmpty()) {
                    // Only the first resource is shown, and the emptiness check avoids an index
                    // error on an empty list.
                    cover.setImageUrl(item.resources[0])
                }
                val htmlMode = gson.fromJson(item.content, HtmlMode::class.java)
                item.highlight?.let { highlight ->
                    title.text = htmlMode.title.highlightKeywords(Color.parseColor("#E45B57"), highlight)
                } ?: let { title.text = htmlMode.title }
                htmlLayout.bindClick(holder).subscribe {
                    Router.openHybridBrowser(htmlMode.link)
                }
            } else {
                image.setVisibleFlag(item.resources.isNotEmpty())
                if (item.resources.isNotEmpty()) {
                    image.setImageUrl(item.resources[0])
                }
                item.highlight?.let { highlight ->
                    content.text = item.content.highlightKeywords(Color.parseColor("#E45B57"), highlight)
                } ?: let {
                    content.text = item.content
                }
            }
            // Without a createUser, orgName is cleared.
            item.createUser?.let { user ->
                orgName.text = String.format("%s | %s", user.firstBusinessCode, user.realNameOrEmpty)
            } ?: let { orgName.text = "" }
            timer.text = item.createTime
            root.bindClick(holder).subscribe {
                itemClick(item.id)
            }
        }
    }
}
