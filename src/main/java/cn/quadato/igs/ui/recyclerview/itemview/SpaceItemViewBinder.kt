/*
 * Supplies a MultiType binder for a String row that only inflates common_space_item. Binding does
 * nothing, so the item's value never shows and every row looks the same, serving as a spacer.
 */
package cn.quadato.igs.ui.recyclerview.itemview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.quadato.igs.ui.R

import com.drakeet.multitype.ItemViewBinder

class SpaceItemViewBinder : ItemViewBinder<String, SpaceItemViewBinder.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: ViewHolder, item: String) {
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.common_space_item, parent, false))
    }
}
