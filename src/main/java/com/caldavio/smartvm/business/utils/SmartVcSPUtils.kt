/*
 * Keeps a per-user list of RecordingFile records as JSON in shared preferences, under a key that
 * ends with the current user id. Every method does nothing, and reads return null, when the user
 * id is null. Saving reads the list, inserts the new record at index 0 and writes the whole list
 * back.
 */
package com.caldavio.smartvm.business.utils

import com.google.gson.reflect.TypeToken
import com.caldavio.smartvm.business.VMConfigProperty
import com.caldavio.smartvm.business.bean.vo.RecordingFile

object SmartVcSPUtils {
    fun getRecordingFileList(): List<RecordingFile>? {
        val typeList = object : TypeToken<List<RecordingFile>>() {}.type
        val userId = VMConfigProperty.instance.userId
        return userId?.let {
            val recordingFileSp = SPUtils.get(Utils.app,"recording_file_${userId}","") as String
            GsonUtils.fromJson<List<RecordingFile>>(recordingFileSp,typeList)
        }
    }

    fun saveRecordingFile(recordingFile: RecordingFile){
        val recordingFileList = ArrayList<RecordingFile>()
        recordingFileList.addAll((getRecordingFileList() ?: mutableListOf()))
        // Index 0 keeps the newest recording first.
        recordingFileList.add(0,recordingFile)
        VMConfigProperty.instance.userId?.let {
            SPUtils.put(Utils.app,"recording_file_${it}", GsonUtils.toJson(recordingFileList))
        }
    }

    fun updateRecordingFileList(recordingFileList: ArrayList<RecordingFile>){
        VMConfigProperty.instance.userId?.let {
            SPUtils.put(Utils.app,"recording_file_${it}", GsonUtils.toJson(recordingFileList))
        }
    }
}
