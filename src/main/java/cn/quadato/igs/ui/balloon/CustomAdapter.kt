/*
 * RecyclerView adapter for a balloon list: setItems replaces every row and redraws, each row is
 * bound from a CustomItem, and a tap on a row goes back to the delegate given at construction.
 */
package cn.quadato.igs.ui.balloon

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import cn.quadato.igs.ui.databinding.CommonBalloonItemBinding
import cn.quadato.igs.ui.extensions.setVisibleIf

internal class CustomAdapter(
    private val delegate: CustomViewHolder.Delegate,
    private val itemGravity: Int = Gravity.START,
) : RecyclerView.Adapter<CustomAdapter.CustomViewHolder>() {

    /**
     * setItems copies the caller's rows into this list, so later changes to the caller's list
     * don't appear until setItems is called again.
     */
    private val items = mutableListOf<CustomItem>()

    internal fun setItems(customList: List<CustomItem>) {
        items.clear()
        items.addAll(customList)
        // Full refresh with no diffing, so every visible row rebinds.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = CommonBalloonItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CustomViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            // The cast needs the row's parent to be a LinearLayout, and the params must be
            // assigned back for the new gravity to apply.
            val rules = layoutItem.layoutParams as LinearLayout.LayoutParams
            rules.gravity = itemGravity
            layoutItem.layoutParams = rules
            // Visibility is reset on each bind, so a recycled row never keeps the icon of an item
            // that had one.
            icon.setVisibleIf(item.icon != null)
            item.icon?.let { icon.setImageResource(it) }
            title.text = item.title
            layoutItem.setOnClickListener {
                delegate.onItemClicked(item)
            }
        }
    }

    internal class CustomViewHolder(val binding: CommonBalloonItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        internal interface Delegate {
            fun onItemClicked(item: CustomItem)
        }
    }
}
