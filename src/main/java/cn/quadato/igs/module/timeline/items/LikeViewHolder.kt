/*
 * Holder with no fields of its own; LikeAdapter casts its root view to TextView.
 */
package cn.quadato.igs.module.timeline.items

import android.view.View

import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder

class LikeViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {

}
