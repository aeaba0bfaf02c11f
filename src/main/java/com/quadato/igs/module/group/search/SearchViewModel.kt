package com.quadato.igs.module.group.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quadato.igs.module.group.data.SearchResult

/**
 * Runs a keyword through the searchable modules; the result is null when none of them matched.
 */
class SearchViewModel : ViewModel() {
    private val resultLiveData = MutableLiveData<SearchResult?>()

    fun getResultLiveData(): MutableLiveData<SearchResult?> = resultLiveData

    fun search(keyword: String, modules: List<SearchableModule<*, *>>) {
        val results = modules.filter { it.isSearchable }
            .map { it to it.searchKeyword(keyword).orEmpty() }
            .filter { it.second.isNotEmpty() }
        resultLiveData.value = if (results.isEmpty()) null else SearchResult(keyword, results)
    }
}
