/*
 * Bare holder for a tag item whose whole itemView is the tag text.
 */
package cn.quadato.igs.module.timeline.items

import android.view.View
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder

class TagViewHolder(itemView: View) : AutoDisposeViewHolder(itemView)
