package cn.quadato.igs.module.timeline.items

import android.view.View
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder

/**
 * TOP 通知
 */
class TopViewHolder(itemView: View): AutoDisposeViewHolder(itemView) {
}
