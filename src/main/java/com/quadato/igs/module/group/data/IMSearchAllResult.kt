package com.quadato.igs.module.group.data

/**
 * The first few contacts and groups that match a keyword, with how many match in all.
 */
data class IMSearchAllResult(
    val contacts: List<SimpleUserInfo> = emptyList(),
    val groups: List<GroupSearchResult> = emptyList(),
    val contactCount: Int = 0,
    val groupCount: Int = 0
)
