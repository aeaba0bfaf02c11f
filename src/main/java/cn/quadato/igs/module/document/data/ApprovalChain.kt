/*
 * Maps the string status of an approval-chain node to the background, colour, circle, icons, type
 * number and done flag used to draw it, and holds two Parcelable request bodies whose fields Gson
 * serializes under their annotated names. Each mapper is a when over the status constants. Any
 * value that is not listed in a mapper, including an unknown string, falls to that mapper's else
 * branch.
 */
package cn.quadato.igs.module.document.data

import android.os.Parcelable

import cn.quadato.igs.module.document.R

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

object ApprovalChain {
    const val STATUS_INITIAL = "-1"
    const val STATUS_WAITING = "0"
    const val STATUS_PROCESSING = "1"
    const val STATUS_DONE = "2"
    const val STATUS_SKIPPED = "-2"
    const val STATUS_REJECTED = "-3"

    /**
     * Only processing and done get their own background. Initial, waiting, skipped, rejected and
     * unknown values all fall to grey.
     */
    fun getNodeBackground(execute: String): Int {
        return when (execute) {
            STATUS_PROCESSING -> R.drawable.document_bg_approval_chain_node_orange
            STATUS_DONE -> R.drawable.document_bg_approval_chain_node_green
            else -> R.drawable.document_bg_approval_chain_node_grey
        }
    }

    @Parcelize
    data class DocProcessReq(
        @SerializedName("document")
        var document: DocDetail? = null,
        @SerializedName("fields")
        var fields: List<RequestDocument>? = null,
        @SerializedName("template")
        var template: Template? = null
    ) : Parcelable

    fun getNodeColor(execute: String): Int {
        return when (execute) {
            STATUS_PROCESSING -> R.color.common_color_FFA763
            STATUS_DONE -> R.color.common_color_5BC994
            else -> R.color.common_color_999999
        }
    }

    /**
     * Returns 3 only for a skipped node and 0 for every other status. For example, "-2" gives 3
     * and "2" gives 0.
     */
    fun getNodeType(execute: String): Int {
        return when (execute) {
            STATUS_SKIPPED -> 3
            else -> 0
        }
    }

    fun getNodeCircleRes(execute: String): Int {
        return when (execute) {
            STATUS_SKIPPED -> R.drawable.icon_jump_node
            STATUS_DONE -> R.drawable.document_circle_green_8dp
            STATUS_PROCESSING -> R.drawable.document_circle_orange_8dp
            else -> R.drawable.document_circle_gray_8dp
        }
    }

    /**
     * Skipped nodes get icon_ok_n. All other statuses, done included, get icon_ok_s.
     */
    fun getNodeOkIcon(execute: String): Int {
        return when (execute) {
            STATUS_SKIPPED -> R.drawable.icon_ok_n
            else -> R.drawable.icon_ok_s
        }
    }

    fun getNodeIcon(execute: String): Int {
        return when (execute) {
            STATUS_PROCESSING -> R.drawable.icon_lc_g
            STATUS_DONE -> R.drawable.icon_lc
            else -> R.drawable.ic_approval_chain_grey
        }
    }

    /**
     * Treats a skipped node as finished along with a done one. So "-2" and "2" return true, while
     * "-3" (rejected) and "1" (processing) return false.
     */
    fun isNodeDone(execute: String): Boolean {
        return when (execute) {
            STATUS_SKIPPED -> true
            STATUS_DONE -> true
            else -> false
        }
    }

    /**
     * By default the request has no departments, mapping type "2" and an empty org id list.
     */
    @Parcelize
    data class DocAssociatedOrgReq(
        @SerializedName("isHasDept")
        var isHasDept: Boolean = false,
        @SerializedName("mappingType")
        var mappingType: String = "2",
        @SerializedName("orgIdList")
        var orgIdList: List<String> = listOf()
    ) : Parcelable
}
