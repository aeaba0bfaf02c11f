/*
 * Wraps a row view and adds no child lookups or binding logic.
 */
package cn.quadato.igs.module.timeline.items

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ItemNoMoreItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
