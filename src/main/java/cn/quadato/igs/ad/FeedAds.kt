/*
 * Gson-deserialized, Parcelable ad record returned by the feed endpoint, exposing an active flag
 * derived from status and a per-day key built from the ad id and today's local date.
 */
package cn.quadato.igs.ad

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

@Parcelize
data class FeedAds(
  @SerializedName("beginTime")
  val beginTime: String,
  @SerializedName("createTime")
  val createTime: String,
  @SerializedName("createUser")
  val createUser: String,
  @SerializedName("description")
  val description: String,
  @SerializedName("endTime")
  val endTime: String,
  @SerializedName("icon")
  val icon: String,
  @SerializedName("id")
  val id: String,
  @SerializedName("image")
  val image: String,
  @SerializedName("link")
  val link: String,
  @SerializedName("mark")
  val mark: String,
  @SerializedName("name")
  val name: String,
  @SerializedName("site")
  val site: Int,
  @SerializedName("siteName")
  val siteName: String,
  @SerializedName("status")
  val status: Int,
  @SerializedName("title")
  val title: String,
  @SerializedName("siteId")
  val siteId: String
) : Parcelable {
  /**
   * Only status 1 counts as active; any other value, including 0, is inactive.
   */
  val isActive
    get() = status == 1

  companion object {
    /**
     * Prefix for notificationKey; id abc yields notification_ads_abc followed by the date in
     * yyyy-MM-dd form, so the key changes each day.
     */
    const val PREFIX = "notification_ads_"
  }

  /**
   * 广告 ID 加当前日期组成的键, 每天变化
   */
  val notificationKey
    get() = PREFIX + id + LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
}
