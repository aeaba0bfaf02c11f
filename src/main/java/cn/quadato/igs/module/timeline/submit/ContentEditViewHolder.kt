/*
 * Plain holder for the content edit row that also serves as the AutoDispose scope.
 */
package cn.quadato.igs.module.timeline.submit

import android.view.View
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder

class ContentEditViewHolder(itemView: View) : AutoDisposeViewHolder(itemView)
