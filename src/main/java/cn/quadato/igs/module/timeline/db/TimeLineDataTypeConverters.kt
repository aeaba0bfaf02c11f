/*
 * Converts Timeline fields that SQLite cannot store directly into text columns and back, which
 * Room applies on every read and write. String lists become one comma-joined string, while praise
 * items, users, tags and notifies become Gson JSON. Each Gson converter builds a new Gson per call
 * and turns any exception into a null result after printing its stack trace, so a bad column value
 * reads as null instead of failing the query.
 */
package cn.quadato.igs.module.timeline.db

import androidx.room.TypeConverter

import cn.quadato.igs.auth.data.User
import cn.quadato.igs.module.timeline.data.TimelineNotify
import cn.quadato.igs.module.timeline.data.TimelinePraiseItem
import cn.quadato.igs.module.timeline.data.TimelineTag

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * roomDataBase Type converters
 *
 */
class TimeLineDataTypeConverters {

    @TypeConverter
    fun joinList(imageUrl: MutableList<String>?): String {
        // Null and empty lists are both stored as an empty string, and ["a","b"] becomes "a,b".
        return if (imageUrl.isNullOrEmpty()) {
            ""
        } else {
            imageUrl.joinToString(",")
        }
    }

    @TypeConverter
    fun splitToStrings(
        splitWithComma: String?
    ): List<String> {
        // An empty or null column gives an empty list, and because the split breaks at every
        // comma, an item that itself held a comma comes back as several items.
        return if (splitWithComma.isNullOrEmpty()) {
            emptyList()
        } else {
            splitWithComma.split(",").toMutableList()
        }
    }

    @TypeConverter
    fun praiseItemToJson(value: TimelinePraiseItem?): String? {
        return try {
            // Gson writes a null value as the JSON text null rather than returning Kotlin null.
            Gson().toJson(value)
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }
    }

    @TypeConverter
    fun toTimelinePraiseItemObject(json: String?): TimelinePraiseItem? {
        // The anonymous TypeToken subclass keeps the full generic type available at runtime for
        // Gson.
        val type = object : TypeToken<TimelinePraiseItem>() {}.type
        return try {
            Gson().fromJson(json, type)
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }
    }

    @TypeConverter
    fun fromUserList(value: List<User>?): String? {
        // Passing the captured List<User> type means Gson does not rely on the list's runtime
        // class, which erasure strips of its element type.
        val type = object : TypeToken<List<User>>() {}.type
        return try {
            Gson().toJson(value, type)
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }
    }

    @TypeConverter
    fun toUserList(json: String?): List<User>? {
        val type = object : TypeToken<List<User>>() {}.type
        return try {
            Gson().fromJson(json, type)
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }
    }

    @TypeConverter
    fun userToJson(value: User?): String? {
        return try {
            Gson().toJson(value)
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }
    }

    @TypeConverter
    fun toUserObject(json: String?): User? {
        val type = object : TypeToken<User>() {}.type
        return try {
            Gson().fromJson(json, type)
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }
    }

    @TypeConverter
    fun fromTimelineTagList(value: List<TimelineTag>?): String? {
        val type = object : TypeToken<List<TimelineTag>>() {}.type
        return try {
            Gson().toJson(value, type)
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }
    }

    @TypeConverter
    fun toTimelineTagList(json: String?): List<TimelineTag>? {
        val type = object : TypeToken<List<TimelineTag>>() {}.type
        return try {
            Gson().fromJson(json, type)
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }
    }

    @TypeConverter
    fun toTimelineNotifyObject(json: String?): TimelineNotify? {
        val type = object : TypeToken<TimelineNotify>() {}.type
        return try {
            Gson().fromJson(json, type)
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }
    }

    @TypeConverter
    fun notifyToJson(value: TimelineNotify?): String? {
        return try {
            Gson().toJson(value)
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }
    }
}
