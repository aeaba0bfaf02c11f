/*
 * Gson-mapped page of records; missing fields default to an empty list and zeros, so pageCount
 * comes out 0 when size is absent.
 */
package cn.quadato.igs.base.http

import com.google.gson.annotations.SerializedName

data class ApiPage<T>(
    @SerializedName("records")
    override val list: List<T> = mutableListOf(),
    @SerializedName("total")
    override val total: Int = 0,
    @SerializedName("size")
    override val size: Int = 0,
    @SerializedName("current")
    override val current: Int = 0
) : IApiPage<T>
