/*
 * Converts User and UserMe objects into ContactDepartment entries, either one entry from
 * first-business properties or a list with one entry per business. The list functions fall back to
 * a single entry with an empty business id when there are no businesses. Only the per-business
 * entries receive the countRespect flag, as isExtendsCountHistory. The JvmName annotation fixes
 * the Java-facing class name of these top-level functions.
 */
@file:JvmName("DepartmentUserJoinKt")

package cn.quadato.igs.module.contact.data

import cn.quadato.igs.auth.data.User
import cn.quadato.igs.auth.data.UserMe

/**
 * See [User] [ContactDepartment]
 */
fun User.toContactDepartment(): ContactDepartment {
    // The business id comes from the first element of userBusinessList, or is empty if that list
    // is null or empty, while post and organisation come from firstBusinessAlias and
    // firstBusinessCode rather than from that element.
    return ContactDepartment(
        userId = this.id,
        businessId = this.userBusinessList?.firstOrNull()?.businessId ?: "",
        postName = this.firstBusinessAlias,
        realName = this.realNameOrEmpty,
        avatar = if (this.avatarOrEmpty.isNotEmpty()) this.avatarOrEmpty else "",
        orgName = this.firstBusinessCode
    )
}

/**
 * Same mapping for UserMe, reading getFirstBusinessB, getFirstBusinessC, realName and avatar
 * instead.
 */
fun UserMe.toContactDepartment(): ContactDepartment {
    return ContactDepartment(
        userId = this.id,
        businessId = this.userBusinessList?.firstOrNull()?.businessId ?: "",
        postName = this.getFirstBusinessB(),
        realName = this.realName,
        avatar = if(this.avatar.isNotEmpty()) this.avatar else "",
        orgName = this.getFirstBusinessC()
    )
}

/**
 * See [User] [ContactDepartment]
 */
fun User.toContactDepartmentList(countRespect: Boolean = false): List<ContactDepartment> {

    val list: MutableList<ContactDepartment> = ArrayList()
    // Computed once so every entry built for this user shares the same avatar string.
    val commonAvatar: String = if (this.avatarOrEmpty.isNotEmpty()) this.avatarOrEmpty else ""
    // A null or empty business list yields exactly one entry with an empty business id, and
    // isExtendsCountHistory keeps its default, so countRespect has no effect in this branch.
    if (this.userBusinessList.isNullOrEmpty()) {
        list.add(
            ContactDepartment(
                userId = this.id,
                businessId = "",
                postName = this.firstBusinessAlias,
                realName = this.realNameOrEmpty,
                avatar = commonAvatar,
                orgName = this.firstBusinessCode
            )
        )
    }
    else {
        // One entry per business, each with that business's id, post and organisation.
        this.userBusinessList!!.forEach { item ->
            list.add(
                ContactDepartment(
                    userId = this.id,
                    businessId = item.businessId,
                    postName = item.postName,
                    realName = this.realNameOrEmpty,
                    avatar = commonAvatar,
                    orgName = item.orgName,
                    isExtendsCountHistory = countRespect
                )
            )
        }
    }

    // The result is never empty: a user with three businesses gives three entries sharing userId,
    // realName and avatar, and a user with none gives one.
    return list
}

/**
 * Same rules as the User version, but it reads firstBusinessB, firstBusinessC (for the entry
 * without a business), realName and avatar instead.
 */
fun UserMe.toContactDepartmentList(countRespect: Boolean = false): List<ContactDepartment> {
    val list: MutableList<ContactDepartment> = ArrayList()
    val commonAvatar: String = if (this.avatar.isNotEmpty()) this.avatar else ""
    if (this.userBusinessList.isNullOrEmpty()) {
        list.add(
            ContactDepartment(
                userId = this.id,
                businessId = "",
                postName = this.getFirstBusinessB(),
                realName = this.realName,
                avatar = commonAvatar,
                orgName = this.getFirstBusinessC()
            )
        )
    }
    else {
        // The !! is reached only after the null-or-empty check has failed, so the list is non-null
        // here.
        this.userBusinessList!!.forEach { item ->
            list.add(
                ContactDepartment(
                    userId = this.id,
                    businessId = item.businessId,
                    postName = item.postName,
                    realName = this.realName,
                    avatar = commonAvatar,
                    orgName = item.orgName,
                    isExtendsCountHistory = countRespect
                )
            )
        }
    }

    return list
}
