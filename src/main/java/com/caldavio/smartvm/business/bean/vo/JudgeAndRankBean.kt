/*
 * Parcelable pairing of one video source judgement result with a ranked list of video sources and
 * a focus user string.
 */
package com.caldavio.smartvm.business.bean.vo

import android.annotation.SuppressLint
import android.os.Parcelable

import com.caldavio.smartvm.business.bean.service.JudgeVideoSourceResult
import com.caldavio.smartvm.business.bean.service.VideoSourceRank

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize can only write these fields if JudgeVideoSourceResult and VideoSourceRank are types it
 * supports, such as Parcelable.
 */
@SuppressLint("ParcelCreator")
@Parcelize
class JudgeAndRankBean(val judgeVideoSourceResult: JudgeVideoSourceResult, val videoSourceRankList:ArrayList<VideoSourceRank>, val focusUser:String) : Parcelable
