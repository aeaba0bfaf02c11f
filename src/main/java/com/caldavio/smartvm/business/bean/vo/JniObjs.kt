/*
 * Parcelable event record tagged by jniType, whose fields carry uid, audio, video, network and
 * channel state.
 */
package com.caldavio.smartvm.business.bean.vo

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
class JniObjs(var jniType:Int=0,var uid:Long=0L,var identity:Int=0,var reason:Int=0,var isEnableVideo:Boolean=false
              ,var isDisableAudio:Boolean=true,var audioLevel:Int=0,var channelName:String?=null,var sei:String?=null
              ,var errorType:Int=0,var audioRoute:Int=0,var netWorkStats:Int=-1,var isOffline:Boolean=false,var channelId:String="") : Parcelable
