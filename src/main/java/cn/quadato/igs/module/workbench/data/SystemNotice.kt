/*
 * Gson-mapped system notice with its title, content, category code and name, creating department
 * and user, string timestamps, status and tenant.
 */
package cn.quadato.igs.module.workbench.data

import cn.quadato.igs.auth.data.User

import com.google.gson.annotations.SerializedName

data class SystemNotice(
        @SerializedName("category")
        val category: Int = 0,
        @SerializedName("categoryName")
        val categoryName: String = "",
        @SerializedName("content")
        val content: String = "",
        @SerializedName("createDept")
        val createDept: String = "",
        @SerializedName("createTime")
        val createTime: String = "",
        @SerializedName("releaseTime")
        val releaseTime: String = "",
        @SerializedName("createUserVO")
        val createUser: User? = null,
        @SerializedName("id")
        val id: String = "",
        @SerializedName("status")
        val status: Int = 0,
        @SerializedName("tenantId")
        val tenantId: String = "",
        @SerializedName("title")
        val title: String = ""
)
