package cn.quadato.igs.auth.data

import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Each row is a Room entity and a Gson-parsed model; the property orgName maps to column and JSON
 * key "name". Column defaults cover rows added without type, sort or organizationId.
 */
@Entity(tableName = "department")
@Parcelize
data class Department(
		@PrimaryKey
		@SerializedName("id")
		val id: String,
		@ColumnInfo(name = "parent_id")
		@SerializedName("parentId")
		val parentId: String,
		@ColumnInfo(name = "name")
		@SerializedName("name")
		val orgName: String,
		@ColumnInfo(name = "organizationId", defaultValue = "")
		@SerializedName("organizationId")
		val organizationId: String,
		@ColumnInfo(name = "type", defaultValue = "0")
		@SerializedName("type")
		val type: Long = 0L,
		@ColumnInfo(name = "sort", defaultValue = "0")
		@SerializedName("sort")
		val sort: Int
) : Parcelable
