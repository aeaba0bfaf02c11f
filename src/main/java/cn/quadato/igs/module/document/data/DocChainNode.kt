/*
 * Gson-mapped approval-chain node holding a name and a processStatus flag, which defaults to
 * false.
 */
package cn.quadato.igs.module.document.data

import com.google.gson.annotations.SerializedName

data class DocChainNode(
    /**节点名称*/
    @field:SerializedName("nodeName") var nodeName: String = "",

    @field:SerializedName("processStatus") var processStatus: Boolean = false,
)
