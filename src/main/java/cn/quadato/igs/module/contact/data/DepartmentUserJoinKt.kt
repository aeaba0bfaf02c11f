@file:JvmName("DepartmentUserJoinKt")

package cn.quadato.igs.module.contact.data

import cn.quadato.igs.auth.data.User
import cn.quadato.igs.auth.data.UserMe

/**
 * See [User] [ContactDepartment]
 */
fun User.toContactDepartment(): ContactDepartment {
    // Builds a single entry from the first business only; with no businesses, businessId is "".
    return ContactDepartment(
        id = this.id,
        businessId = this.userBusinessList?.firstOrNull()?.businessId ?: "",
        departmentId = this.firstBusinessAlias,
        departmentName = this.realNameOrEmpty,
        avatar = if (this.avatarOrEmpty.isNotEmpty()) this.avatarOrEmpty else "",
        departmentTel = this.firstBusinessCode
    )
}

fun UserMe.toContactDepartment(): ContactDepartment {
    return ContactDepartment(
        id=this.id,
        businessId = this.userBusinessList?.firstOrNull()?.businessId ?: "",
        departmentId = this.firstBusinessB,
        departmentName = this.realName,
        avatar = if(this.avatar.isNotEmpty()) this.avatar else "",
        departmentTel = this.firstBusinessC
    )
}

/**
 * See [User] [ContactDepartment]
 */
fun User.toContactDepartmentList(countRespect: Boolean = false): List<ContactDepartment> {

    val list: MutableList<ContactDepartment> = ArrayList()
    val commonAvatar: String = if (this.avatarOrEmpty.isNotEmpty()) this.avatarOrEmpty else ""
    // A user with a null or empty business list still yields one entry with an empty businessId,
    // so the list is never empty.
    if (this.userBusinessList.isNullOrEmpty()) {
        list.add(
            ContactDepartment(
                id = this.id,
                businessId = "",
                departmentId = this.firstBusinessAlias,
                departmentName = this.realNameOrEmpty,
                avatar = commonAvatar,
                departmentTel = this.firstBusinessCode
            )
        )
    }
    else {
        // One entry per business: a user with 3 businesses gives 3 entries that differ only in
        // businessId.
        this.userBusinessList!!.forEach { item ->
            list.add(
                ContactDepartment(
                    id = this.id,
                    businessId = item.businessId,
                    departmentId = this.firstBusinessAlias,
                    departmentName = this.realNameOrEmpty,
                    avatar = commonAvatar,
                    departmentTel = this.firstBusinessCode,
                    isExtendsCountHistory = countRespect
                )
            )
        }
    }

    return list
}

/**
 * Same rules as the User version, but it reads firstBusinessB, firstBusinessC, realName and avatar
 * instead.
 */
fun UserMe.toContactDepartmentList(countRespect: Boolean = false): List<ContactDepartment> {
    val list: MutableList<ContactDepartment> = ArrayList()
    val commonAvatar: String = if (this.avatar.isNotEmpty()) this.avatar else ""
    if (this.userBusinessList.isNullOrEmpty()) {
        list.add(
            ContactDepartment(
                id = this.id,
                businessId = "",
                departmentId = this.firstBusinessB,
                departmentName = this.realName,
                avatar = commonAvatar,
                departmentTel = this.firstBusinessC
            )
        )
    }
    else {
        this.userBusinessList!!.forEach { item ->
            list.add(
                ContactDepartment(
                    id = this.id,
                    businessId = item.businessId,
                    departmentId = this.firstBusinessB,
                    departmentName = this.realName,
                    avatar = commonAvatar,
                    departmentTel = this.firstBusinessC,
                    isExtendsCountHistory = countRespect
                )
            )
        }
    }

    return list
}
