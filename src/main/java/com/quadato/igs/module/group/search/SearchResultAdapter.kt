/*
 * Flattens a search result into one list of rows: for each module that matched, a header row whose
 * result is null, followed by one row for each of its results. Result rows go back to their module
 * for view types, holders, binding and clicks. The adapter packs the module's position in the
 * modules list into the view type, so onCreateViewHolder can find the module again.
 * setSearchResult fills both lists, and view types are only meaningful after it has run.
 */
package com.quadato.igs.module.group.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quadato.igs.module.group.data.SearchResult
import com.quadato.igs.module.igsim.databinding.SearchItemCategoryBinding

/**
 * The rows of a search result: the name of each module that matched, then its results, shown by
 * the module itself.
 */
class SearchResultAdapter(private val fragment: Fragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null result marks the module's header row; a non-null result is one of its matches.
     */
    private class Row(val module: SearchableModule<*, *>, val result: Any?)

    private class CategoryHolder(val binding: SearchItemCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    private val rows = mutableListOf<Row>()
    /**
     * A module's index in this list is the thousands part of its result rows' view types; it
     * follows the module order used in rows.
     */
    private val modules = mutableListOf<SearchableModule<*, *>>()

    fun setSearchResult(result: SearchResult) {
        rows.clear()
        modules.clear()
        result.moduleResults.forEach { (module, results) ->
            modules += module
            rows += Row(module, null)
            results.forEach { rows += Row(module, it) }
        }
        notifyDataSetChanged()
    }

    fun clear() {
        // Only rows is emptied; modules keeps the previous modules, but no view type refers to
        // them while the list is empty.
        rows.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    /** 0 for a category row; module index * 1000 + the module's own type + 1 for a result row. */
    override fun getItemViewType(position: Int): Int {
        val row = rows[position]
        if (row.result == null) return 0
        @Suppress("UNCHECKED_CAST")
        val module = row.module as SearchableModule<Any, RecyclerView.ViewHolder>
        // Example: the module at index 1 returning its own type 2 gives 1 * 1000 + 2 + 1 = 1003;
        // the +1 keeps a module's type 0 apart from the header type 0, and a module's own types
        // must stay within 0..998 to decode back.
        return modules.indexOf(row.module) * 1000 + module.getResultType(row.result) + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) return CategoryHolder(SearchItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        @Suppress("UNCHECKED_CAST")
        val module = modules[viewType / 1000] as SearchableModule<Any, RecyclerView.ViewHolder>
        // Decodes 1003 back to module index 1003 / 1000 = 1 and the module's own type 1003 % 1000
        // - 1 = 2.
        return module.createViewHolder(fragment, parent, viewType % 1000 - 1)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        if (holder is CategoryHolder) {
            holder.binding.categoryTextView.text = row.module.moduleName
            return
        }
        @Suppress("UNCHECKED_CAST")
        val module = row.module as SearchableModule<Any, RecyclerView.ViewHolder>
        val result = row.result!!
        module.bindResult(fragment, holder, result)
        // The listener is set on each bind because a recycled holder still carries the listener of
        // the row it showed before.
        holder.itemView.setOnClickListener { module.handleItemClick(fragment, holder, it, result) }
    }
}
