package com.quadato.igs.module.group.data

import com.quadato.igs.module.group.search.SearchableModule

/**
 * What a search found: for each module that matched, its results (in the modules' order).
 */
class SearchResult(val keyword: String, val moduleResults: List<Pair<SearchableModule<*, *>, List<*>>>)
