/*
 * Shows a list of drawable resource ids in a RecyclerView, one inflated item per id, and reports
 * taps back to the caller by position. onCreateViewHolder inflates the item layout, and
 * onBindViewHolder passes the id, the callback and the position to IntroHolder.bind, which loads
 * the image and sets the click listener.
 */
package cn.quadato.igs.module.document.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.quadato.igs.module.document.R
import cn.quadato.igs.ui.widget.AsyncImageView

class IntroVpAdapter(private val imgs: List<Int>, private val onClick: (Int) -> Unit) :
    RecyclerView.Adapter<IntroVpAdapter.IntroHolder>() {
    override fun getItemCount(): Int {
        return imgs.size
    }

    override fun onBindViewHolder(holder: IntroHolder, position: Int) {
        holder.bind(imgs[position], onClick, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntroHolder {
        return IntroHolder(LayoutInflater.from(parent.context).inflate(R.layout.document_home_intro_item, parent, false))
    }

    class IntroHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(imgRes: Int, onItemClick: (Int) -> Unit, position: Int) {
            itemView.findViewById<AsyncImageView>(R.id.ivIntroImg).setActualImageResource(imgRes)
            // The position is captured when the view is bound, so the callback receives the imgs
            // index this view was last bound to.
            itemView.setOnClickListener { onItemClick(position) }
        }
    }
}
