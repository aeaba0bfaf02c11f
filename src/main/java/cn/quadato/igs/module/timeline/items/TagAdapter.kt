/*
 * Lists a timeline's tags as clickable text items in a RecyclerView. Each bind shows the tag title
 * between hash signs and subscribes to clicks tied to the holder. A click reports the tag to the
 * listener and then opens that tag's own timeline.
 */
package cn.quadato.igs.module.timeline.items

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.module.timeline.R
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.module.timeline.data.TimelineTag
import cn.quadato.igs.module.timeline.navigateToTagTimeline
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.clicks

class TagAdapter(
  var items: List<TimelineTag> = mutableListOf(),
  val timeline: Timeline? = null,
  val listener: TimelineTagsAdapter.TagsClickListener? = null
) : RecyclerView.Adapter<TagViewHolder>() {


  override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
    (holder.itemView as TextView).apply {
      // A title "travel" shows as "#travel#".
      text = "#${items[position].title}#"
    }
    holder.itemView
      .clicks(holder)
      .subscribe { onItemClick(position, it) }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.timeline_item_tags_item_tag, parent, false)
    return TagViewHolder(view)
  }

  /**
   * The listener is told only when both timeline and listener were given, but navigation to the
   * tag timeline happens on every click.
   */
  private fun onItemClick(position: Int, v: Unit) {
    if (timeline != null && listener != null) {
      listener.onTagClick(timeline, items[position])
    }
    Router.navigateToTagTimeline(items[position])
  }

  override fun getItemCount(): Int = items.size

}
