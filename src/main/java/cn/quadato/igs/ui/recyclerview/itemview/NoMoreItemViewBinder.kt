/*
 * Supplies the MultiType binder for a String row shown at the end of a list. It inflates
 * common_no_more_item and, only when a non-empty text was given at construction, writes that text
 * into the root view, which is cast to TextView. The bound item itself is ignored.
 */
package cn.quadato.igs.ui.recyclerview.itemview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.quadato.igs.ui.R

import com.drakeet.multitype.ItemViewBinder

class NoMoreItemViewBinder(val text: String="") : ItemViewBinder<String, NoMoreItemViewBinder.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: ViewHolder, item: String) {
        if (text.isNotEmpty()){
            (holder.itemView as TextView).text = text
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.common_no_more_item, parent, false))
    }
}
