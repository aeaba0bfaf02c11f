package cn.quadato.igs.module.contact.data

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 *选择联系人时,部门树的参数
 */
@Parcelize
data class ContactPlayLoad(
    val showType: ShowType = ShowType.ORG, //展示类型,默认展示为部门树
    val selectType: SelectType = SelectType.NONE, //选择类型,默认为不可选
    val maxNumber: Int = -1, //最大可选人数
    val businessType: String //业务标记
) : Parcelable
