/*
 * Serializable page settings for a hybrid container, read by Gson. Only pageUrl is required, and
 * @JvmOverloads gives Java constructors that omit trailing defaults.
 */
package com.quick.jsbridge.bridge

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.jvm.JvmField
import kotlin.jvm.JvmOverloads

data class HybridParams @JvmOverloads constructor(
    @SerializedName("pageUrl")
    @JvmField
    val pageUrl: String,
    @JvmField
    val hideTitle: Boolean = false,
    @SerializedName("feedback")
    @JvmField
    var feedback: Boolean = false,
    @SerializedName("orientation")
    @JvmField
    var orientation: Int = 1,
    @SerializedName("pageStyle")
    @JvmField
    var pageStyle: Int = 1,
    @SerializedName("hideBack")
    @JvmField
    var hideBack: Boolean = false,
    @SerializedName("showSearch")
    @JvmField
    var showSearch: Boolean = false
) : Serializable
