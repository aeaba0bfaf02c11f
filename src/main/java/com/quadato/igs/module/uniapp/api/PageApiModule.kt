/*
 * Exposes native page actions to a uni-app mini program: two person pickers, file preview, opening
 * a native route and runtime permission requests. Each picker and the permission request stores
 * its JS callback in uniJSCallback and launches a native screen or system dialog with a request
 * code from the companion object. The answer comes later from onActivityResult or
 * onRequestPermissionsResult, which turn the returned UserInformation parcels into JSON or the
 * grant results into a boolean. Because the callback field is shared, a second launching call
 * before the first result replaces the callback that the result goes to. The two pickers answer
 * differently: choosePerson's result is filtered by the organisation stored in orgIdTemp, while
 * the me-organisation picker emits one entry per business.
 */
package com.quadato.igs.module.uniapp.api

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import cn.quadato.igs.module.contact.openChooseForUniApp
import cn.quadato.igs.module.contact.openDepartmentPersonForUniApp
import cn.quadato.igs.module.contact.data.ContactDepartment
import cn.quadato.igs.module.contact.data.ContactPlayLoad
import cn.quadato.igs.module.contact.data.DepartmentInformation
import cn.quadato.igs.module.contact.data.SelectType
import cn.quadato.igs.module.contact.data.ShowType
import cn.quadato.igs.module.contact.data.UserInformation
import cn.quadato.igs.router.Router
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import io.dcloud.feature.sdk.DCUniMPPermissionUtil
import io.dcloud.feature.uniapp.annotation.UniJSMethod
import io.dcloud.feature.uniapp.bridge.UniJSCallback
import io.dcloud.feature.uniapp.common.UniModule

class PageApiModule : UniModule() {

    /**
     * Holds the callback of the latest choosePerson, choosePersonWithMeOrg or requestPermission
     * call, and whichever was stored last receives the next result.
     */
    private var uniJSCallback: UniJSCallback? = null

    // Organisation whose business entry is reported back after choosePerson
    private var orgIdTemp: String? = null

    /**
     * Opens the department person picker rooted at the organisation in createOrg, with the people
     * in assigneeList preselected. Input errors go back through callback at once as a string, and
     * the selection arrives later through the same callback from onActivityResult under request
     * code 18.
     */
    @UniJSMethod(uiThread = true)
    fun choosePerson(args: JSONObject, callback: UniJSCallback) {
        if (this.mUniSDKInstance == null) {
            callback.invoke("小程序实例未初始化")
            return
        }

        try {
            val context = this.mUniSDKInstance.context as? Activity
            val createOrgId = args.getString("createOrg") ?: ""
            val title = args.getString("title") ?: ""
            // fastjson's getIntValue yields 0 when maxLength is absent.
            val maxNumber = args.getIntValue("maxLength")
            val defaultPersonList = args.getJSONArray("assigneeList")
            // createOrg roots the picker and later filters the returned business entries, so it is
            // required; a missing or empty value ends the call before the callback is stored.
            if (createOrgId.isEmpty()) {
                callback.invoke("缺少机构ID")
                return
            }

            // Stored before launching so that onActivityResult can answer this call.
            uniJSCallback = callback

            val showPersonData = arrayListOf<ContactDepartment>()
            defaultPersonList?.forEach {
                if (it is JSONObject) {
                    // Missing ids fall back to "-1" and text fields to empty strings, so an
                    // incomplete assignee is still preselected rather than rejected; array items
                    // that are not objects are skipped.
                    val userId = it.getString("id") ?: "-1"
                    val userBusinessId = it.getString("userBusinessId") ?: "-1"
                    val postName = it.getString("name") ?: ""
                    val userName = it.getString("realName") ?: ""
                    val avatar = it.getString("avatar") ?: ""
                    val orgName = it.getString("orgName") ?: ""
                    // Every preselected person is placed in createOrgId, whatever orgName the
                    // entry carries.
                    showPersonData.add(
                        ContactDepartment(
                            userId,
                            userBusinessId,
                            postName,
                            userName,
                            avatar,
                            orgName,
                            createOrgId,
                            disabled = false,
                            showShort = true
                        )
                    )
                }
            }

            val contactPlayLoad =
                ContactPlayLoad(selectType = SelectType.PEOPLE, businessType = "小程序选人", maxNumber = maxNumber)
            // title becomes the picker root's department name at level 1.
            val departmentInformation =
                DepartmentInformation(departmentId = createOrgId, departmentName = title, level = 1L)

            // If the instance context is not an Activity, nothing is launched and the callback is
            // never invoked; orgIdTemp is set only on the launching path.
            if (context != null) {
                this.orgIdTemp = createOrgId

                Router.openDepartmentPersonForUniApp(
                    context,
                    UNI_CHOOSE_PERSON_REQUEST_CODE,
                    showPersonData,
                    departmentInformation,
                    contactPlayLoad
                )
            }
        } catch (e: Throwable) {
            // Any exception while parsing or launching is reported to callback as a string.
            callback.invoke("选人组件调用失败")
            e.printStackTrace()
        }
    }

    /**
     * Opens the picker in ShowType.ME mode with no root organisation. Unlike choosePerson it needs
     * no createOrg and does not set orgIdTemp, and its result under request code 19 lists every
     * business of each selected person.
     */
    @UniJSMethod(uiThread = true)
    fun choosePersonWithMeOrg(args: JSONObject, callback: UniJSCallback) {
        if (this.mUniSDKInstance == null) {
            callback.invoke("小程序实例未初始化")
            return
        }

        try {
            val context = this.mUniSDKInstance.context as? Activity
            val title = args.getString("title")
            val maxNumber = args.getIntValue("maxLength")
            val defaultPerson = args.getJSONArray("assigneeList")

            uniJSCallback = callback

            val showPersonData = arrayListOf<ContactDepartment>()
            defaultPerson?.forEach {
                if (it is JSONObject) {
                    val recordId = it.getString("id") ?: "-1"
                    val avatar = it.getString("avatar") ?: ""
                    val userName = it.getString("realName") ?: ""
                    val businessId = it.getString("userBusinessId") ?: "-1"
                    // Business entry matching the selected userBusinessId, if any
                    val userBusiness: JSONObject? =
                        it.getJSONArray("userBusinessList")?.firstOrNull { business ->
                            if (business is JSONObject) {
                                // A business entry without an id cannot match, since businessId is
                                // never null here.
                                val id = business.getString("id")
                                id == businessId
                            } else {
                                false
                            }
                        } as JSONObject?

                    val postName = userBusiness?.getString("name") ?: it.getString("name") ?: ""
                    // Post name, organisation name and organisation id come from the matched
                    // business if there is one, and otherwise from the person object; e.g.
                    // businessId "b2" matching an entry with orgName "Sales" gives "Sales" even if
                    // the person's own orgName differs.
                    val orgName = userBusiness?.getString("orgName") ?: it.getString("orgName") ?: ""
                    // When neither source has an orgId, the picker receives "-1" as the person's
                    // organisation.
                    val orgId = userBusiness?.getString("orgId") ?: it.getString("orgId") ?: "-1"

                    showPersonData.add(
                        ContactDepartment(
                            recordId,
                            businessId,
                            postName,
                            userName,
                            avatar,
                            orgName,
                            orgId,
                            disabled = false,
                            showShort = true
                        )
                    )
                }
            }

            if (context != null) {
                Router.openChooseForUniApp(
                    ContactPlayLoad(
                        showType = ShowType.ME,
                        selectType = SelectType.PEOPLE,
                        businessType = "小程序选人",
                        maxNumber = maxNumber
                    ),
                    context,
                    UNI_CHOOSE_PERSON_ME_DEPT_REQUEST_CODE,
                    showPersonData
                )
            }
        } catch (e: Throwable) {
            callback.invoke("选人组件调用失败")
            e.printStackTrace()
        }
    }

    /**
     * Checks link and name and hands them to the native file preview. callback is invoked only on
     * failure, and unlike the pickers this method does not check mUniSDKInstance.
     */
    @UniJSMethod(uiThread = true)
    fun filePreView(args: JSONObject, callback: UniJSCallback) {
        try {
            val url = args.getString("link")
            val name = args.getString("name")
            if (url.isNullOrEmpty()) {
                callback.invoke("文件地址错误")
                return
            }
            if (name.isNullOrEmpty()) {
                callback.invoke("文件名称错误")
                return
            }
            Router.openUniAppFilePreview(url, name)
        } catch (e: Throwable) {
            callback.invoke("参数错误")
            e.printStackTrace()
        }
    }

    @UniJSMethod(uiThread = true)
    fun gotoNativePage(args: JSONObject) {
        if (this.mUniSDKInstance != null) {
            val path = args.getString("path")
            // An absent or empty path opens nothing.
            if (!path.isNullOrEmpty()) {
                val context = this.mUniSDKInstance.context
                // path is passed unchanged, and with no callback nothing is reported back to the
                // mini program.
                Router.openUri(context, path)
            }
        }
    }

    /**
     * Requests the listed Android permission strings through the uni-app permission utility, and
     * the answer comes as a boolean from onRequestPermissionsResult under request code 17. If the
     * instance is missing or its context is not an Activity, callback is never invoked.
     */
    @UniJSMethod(uiThread = true)
    fun requestPermission(args: JSONObject, callback: UniJSCallback) {
        if (this.mUniSDKInstance != null) {
            val context = this.mUniSDKInstance.context as? Activity
            if (context != null) {
                val permissions = args.getJSONArray("permissions")
                val androidPermissions = mutableListOf<String>()
                // A missing "permissions" array is answered with false.
                if (permissions == null) {
                    callback.invoke(false)
                    return
                }
                for (i in 0 until permissions.size) {
                    // Each entry is taken as a raw Android permission name, e.g.
                    // "android.permission.CAMERA", with no translation.
                    val value = permissions.getString(i)
                    androidPermissions.add(value)
                }
                uniJSCallback = callback
                DCUniMPPermissionUtil.requestPermissions(
                    context,
                    androidPermissions.toTypedArray(),
                    UNI_PERMISSION_REQUEST_CODE
                )
            }
        }
    }

    /**
     * Only RESULT_OK results are handled; a cancelled picker leaves the stored callback uninvoked
     * and orgIdTemp unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Each selected person yields an object only when orgIdTemp is set. The post and
                // organisation fields are filled only when the person has a business entry in
                // that organisation.
                UNI_CHOOSE_PERSON_REQUEST_CODE -> {
                    // Each parcel in the "persons" extra is cast to UserInformation, and when the
                    // extra is missing no callback is made.
                    val selectPerson =
                        data?.getParcelableArrayExtra("persons")?.mapNotNull { it as UserInformation }
                    if (selectPerson != null) {
                        val selectResult = JSONArray()
                        selectPerson.forEach {
                            val json = JSONObject()
                            val orgMapInfo = orgIdTemp?.let { orgId ->
                                it.userBusinessList?.firstOrNull { business ->
                                    business.orgId == orgId
                                }
                            }
                            json["avatar"] = it.avatar
                            json["id"] = it.recordId
                            json["realName"] = it.userName
                            if (orgMapInfo != null) {
                                json["name"] = orgMapInfo.postName
                                json["userBusinessId"] = orgMapInfo.businessId
                                json["orgName"] = orgMapInfo.orgName
                            }
                            // With orgIdTemp null, e.g. after an earlier result has cleared it,
                            // every person is dropped and the callback receives an empty array.
                            if (orgIdTemp != null) {
                                selectResult.add(json)
                            }
                        }
                        // Cleared after each result so a later result cannot reuse this
                        // organisation.
                        orgIdTemp = null
                        uniJSCallback?.invoke(selectResult)
                    }
                }

                UNI_CHOOSE_PERSON_ME_DEPT_REQUEST_CODE -> {
                    val selectPerson =
                        data?.getParcelableArrayExtra("persons")?.mapNotNull { it as UserInformation }
                    if (selectPerson != null) {
                        val selectResult = JSONArray()
                        // One entry per business of each selected person
                        selectPerson.forEach {
                            val userBusinessList = it.userBusinessList
                            // A person with no business list contributes nothing, so choosing only
                            // such people returns an empty array.
                            userBusinessList?.forEach { business ->
                                val json = JSONObject()
                                json["avatar"] = it.avatar
                                json["id"] = it.recordId
                                json["realName"] = it.userName
                                json["name"] = business.postName
                                json["userBusinessId"] = business.businessId
                                json["orgName"] = business.orgName
                                json["orgId"] = business.orgId
                                selectResult.add(json)
                            }
                        }
                        // Also clears any orgIdTemp left by a choosePerson whose result never
                        // arrived.
                        orgIdTemp = null
                        uniJSCallback?.invoke(selectResult)
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only request code 17 is answered; other codes are ignored.
        when (requestCode) {
            UNI_PERMISSION_REQUEST_CODE -> {
                // Every requested permission must be granted. An empty grantResults array, which
                // Android delivers when the request is interrupted, counts as not granted.
                val isGranted = grantResults.isNotEmpty() &&
                    grantResults.all { it == PackageManager.PERMISSION_GRANTED }
                if (isGranted) {
                    uniJSCallback?.invoke(true)
                } else {
                    uniJSCallback?.invoke(false)
                }
            }
        }
    }

    /**
     * Request codes pair each launch with its result: 18 and 19 are read in onActivityResult, and
     * 17 in onRequestPermissionsResult.
     */
    companion object {
        const val UNI_CHOOSE_PERSON_REQUEST_CODE = 18
        const val UNI_CHOOSE_PERSON_ME_DEPT_REQUEST_CODE = 19
        const val UNI_PERMISSION_REQUEST_CODE = 17
    }

}
