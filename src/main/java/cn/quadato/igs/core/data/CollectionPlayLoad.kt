/*
 * Holds one collected item as Gson reads it from JSON and as it is handed between Android
 * components inside a Parcel. Each property is read from the JSON key of the same name. Every
 * property is nullable and defaults to null, so a key missing from the response leaves that
 * property null instead of failing the parse. General content fields such as contentId and
 * contentType sit beside the later group, which adds file and routing details.
 */
package cn.quadato.igs.core.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CollectionPlayLoad(
        @SerializedName("authorName")
        @JvmField
        val authorName:String?=null,
        @SerializedName("authorId")
        @JvmField
        val authorId:String?=null,
        @SerializedName("authorIdType")
        @JvmField
        val authorIdType: Int?=null,
        @SerializedName("collectionText")
        @JvmField
        val collectionText:String?=null,
        @SerializedName("contentId")
        @JvmField
        val contentId:String?=null,
        @SerializedName("contentType")
        @JvmField
        val contentType:Int?=null,
        @SerializedName("createTime")
        @JvmField
        val createTime:String?=null,
        @SerializedName("id")
        @JvmField
        val id:String?=null,
        @SerializedName("publishTime")
        @JvmField
        val publishTime:String?=null,
        @SerializedName("source")
        @JvmField
        val source:String?=null,
        @SerializedName("thumbnail")
        @JvmField
        val thumbnail:String?=null,

        //文件收藏
        @SerializedName("fileSize")
        @JvmField
        val fileSize:String?=null,
        @SerializedName("groupId")
        @JvmField
        val groupId:String?=null,
        @SerializedName("path")
        @JvmField
        val path:String?=null,
        @SerializedName("moduleName")
        @JvmField
        val moduleName:String?=null,
        @SerializedName("bizModel")
        @JvmField
        val bizModel:String?=null,
        @SerializedName("bizType")
        @JvmField
        val bizType:Int?=null,
        @SerializedName("article")
        @JvmField
        val article:String?=null,
        @SerializedName("noticeId")
        @JvmField
        val noticeId:String?=null,
        @SerializedName("appType")
        @JvmField
        val appType:Int?=null,
        @SerializedName("operateNodeName")
        @JvmField
        val operateNodeName:String?=null,
        @SerializedName("icon")
        @JvmField
        val icon:String?=null,
        @SerializedName("route")
        @JvmField
        val route:String?=null,

        ):Parcelable
