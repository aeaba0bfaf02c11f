/*
 * Binds a row whose item is a list of recent contacts into a horizontal RecyclerView. A fresh
 * adapter is built for that list on every bind. Entries that are not SimpleUserInfo are dropped.
 * Each remaining entry shows a name and opens a single chat with that contact when tapped.
 */
package com.quadato.igs.module.conversation.search.viewbinder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.wildfirechat.model.Conversation
import com.quadato.igs.module.conversation.ConversationActivity
import com.quadato.igs.module.group.data.SimpleUserInfo
import com.quadato.igs.module.igsim.databinding.ItemRecentSearchRvBinding
import com.quadato.igs.module.igsim.databinding.ItemSearchRecentContactUnitBinding

/**
 * The contacts searched lately, as one row of names; a tap opens the chat.
 */
class SearchRecentItemBinder : BaseViewBindingItemBinder<List<*>, ItemRecentSearchRvBinding>() {

    override fun onBindViewHolder(holder: AutoDisposeBindingViewHolder<ItemRecentSearchRvBinding>, item: List<*>) {
        // filterIsInstance drops entries of any other type and nulls: [user, "x", null] leaves one
        // entry.
        val users = item.filterIsInstance<SimpleUserInfo>()
        // The row's root view is itself the inner RecyclerView.
        val recyclerView = holder.binding.root
        // The layout manager and adapter are replaced on every bind, so a recycled row shows only
        // the current list.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int = users.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val unit = ItemSearchRecentContactUnitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The inner holder keeps no fields; each bind looks up its views again through
                // bind.
                return object : RecyclerView.ViewHolder(unit.root) {}
            }

            override fun onBindViewHolder(unitHolder: RecyclerView.ViewHolder, position: Int) {
                val user = users[position]
                // bind maps the existing item view to its binding without inflating a new one.
                val unit = ItemSearchRecentContactUnitBinding.bind(unitHolder.itemView)
                unit.nameText.text = user.name
                unit.root.setOnClickListener {
                    // A tap on a contact with an empty IM id does nothing.
                    if (user.imId.isNotEmpty()) {
                        ConversationActivity.start(it.context, Conversation(Conversation.ConversationType.Single, user.imId, 0))
                    }
                }
            }
        }
    }
}
