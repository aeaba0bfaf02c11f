/*
 * Opens contact screens through ARouter paths, passing arguments under string keys that the target
 * screens must read back with the same names. Calls that take an activity and requestCode start
 * the screen for a result that returns to that activity. The uni-app variants tag the postcard
 * "uniApp", set uni_app to true and attach a ContactDepartment list under uni_app_data. The
 * remaining functions map between Department, DepartmentInformation, User, UserMe, UserInformation
 * and SearchResultInfo.
 */
package cn.quadato.igs.module.contact

import android.app.Activity

import cn.quadato.igs.auth.data.Department
import cn.quadato.igs.auth.data.User
import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.module.contact.data.ContactDepartment
import cn.quadato.igs.module.contact.data.ContactPlayLoad
import cn.quadato.igs.module.contact.data.DepartmentInformation
import cn.quadato.igs.module.contact.data.UserInformation
import cn.quadato.igs.module.contact.search.hloder.SearchResultInfo
import cn.quadato.igs.router.Router

import com.alibaba.android.arouter.launcher.ARouter

fun Router.openAddContact(activity: Activity, requestCode: Int, id: String) {
    ARouter.getInstance().build("/contact/add_contact").withString("id", id).navigation(activity, requestCode)
}

fun Router.openChooseResult() {
    ARouter.getInstance().build("/contact/choose_result").navigation()
}

/**
 * Sets no uni_app flag, so the target sees whatever default it reads for that key.
 */
fun Router.openChoose(data: ContactPlayLoad, activity: Activity, requestCode: Int) {

    ARouter.getInstance().build("/contact/choose").withParcelable("choose_contact_data", data)
        .navigation(activity, requestCode)

}

// 统一应用端的选人
fun Router.openChooseForUniApp(
    contactPlayload: ContactPlayLoad,
    activity: Activity,
    requestCode: Int,
    contactList: ArrayList<ContactDepartment>
) {
    // Same path as openChoose; the tag, the uni_app flag and the list under uni_app_data are what
    // mark the uni-app flow.
    ARouter.getInstance().build("/contact/choose")
        .setTag("uniApp")
        .withParcelable("choose_contact_data", contactPlayload)
        .withBoolean("uni_app", true)
        .withParcelableArrayList(
            "uni_app_data",
            contactList
        )
        .navigation(activity, requestCode)

}


fun Router.openResult() {
    ARouter.getInstance().build("/contact/result").navigation()
}


/**
 * Sets uni_app to false explicitly and uses plain navigation(), so no result is delivered back.
 */
fun Router.openDepartmentPerson(dept: DepartmentInformation, contactPlayload: ContactPlayLoad) {
    ARouter.getInstance().build("/contact/department_person")
        .withParcelable("key_dept", dept)
        .withParcelable("key_select_type", contactPlayload)
        .withBoolean("uni_app", false).navigation()
}


// 统一应用端的企业选人
fun Router.openDepartmentPersonForUniApp(
    activity: Activity,
    requestCode: Int,
    data: ArrayList<ContactDepartment>,
    dept: DepartmentInformation,
    contactPlayload: ContactPlayLoad
) {
    // Same keys as openDepartmentPerson plus uni_app_data, started for a result.
    ARouter.getInstance().build("/contact/department_person")
        .setTag("uniApp")
        .withParcelable("key_dept", dept)
        .withParcelable("key_select_type", contactPlayload)
        .withBoolean("uni_app", true)
        .withParcelableArrayList("uni_app_data", data)
        .navigation(activity, requestCode)
}


fun Router.openNewContact() {
    ARouter.getInstance().build("/contact/new_contact").navigation()
}


fun Router.openOrganization(id: String) {
    ARouter.getInstance().build("/contact/organization").withString("id", id).navigation()
}

fun Router.openSort(activity: Activity, requestCode: Int) {
    ARouter.getInstance().build("/contact/sort").navigation(activity, requestCode)
}

/**
 * The fourth argument falls back to departmentId when relationId is empty or "-1"; for example,
 * relationId "-1" with departmentId "42" passes "42". The last argument is always 0.
 */
fun DepartmentInformation.toDepartment(): Department {
    return Department(
        departmentId,
        parentId,
        departmentName,
        if (relationId != "" && relationId != "-1") relationId else departmentId,
        type,
        0
    )
}


/**
 * relationId uses organizationId unless it is empty or "-1", in which case it uses id. When no
 * flags are given, disabled is true for every type except 1L, and select is false.
 */
fun Department.toDepartmentInformation(disabled: Boolean? = null, select: Boolean? = null): DepartmentInformation {
    return DepartmentInformation(
        departmentId = id,
        organizationId = organizationId,
        relationId = if (organizationId != "" && organizationId != "-1") organizationId else id,
        departmentName = orgName,
        parentId = parentId,
        type = type
    ).apply {

        // An explicit disabled value wins; for example, with no value and type 2L the result is
        // disabled, while type 1L is enabled.
        this.disabled = disabled ?: (this.type != 1L)
        this.select = select ?: false
    }
}

/**
 * describe formats each position as post(orgDept-department) and joins them with commas. Two
 * positions give "A(X-Y),B(X-Z)", and a null position list gives an empty string.
 */
fun User.toUserSearchResult(key: String): SearchResultInfo {
    return SearchResultInfo(
        key = key,
        id = this.id,
        name = realNameOrEmpty,
        avatar = avatarOrEmpty,
        describe = (userPosition ?: emptyList()).map { "${it.postNameOrEmpty}(${it.orgDeptName}-${it.departmentName})" }
            .joinToString(separator = ",")
    )
}

/**
 * Unlike the User mapping, this copies highlight, and describe comes from getOrgAndPostName.
 */
fun UserInformation.toInformationSearchResult(key: String): SearchResultInfo {
    return SearchResultInfo(
        key = key,
        id = this.recordId,
        name = this.userName,
        avatar = this.avatar,
        describe = this.getOrgAndPostName(),
        highlight = this.highlight
    )
}


/**
 * Requires userBusinessList to be non-null; otherwise !! throws NullPointerException.
 */
fun User.toUserInformation(): UserInformation {
    return UserInformation(
        recordId = this.id,
        userName = this.realNameOrEmpty,
        avatar = this.avatarOrEmpty,
        userBusinessList = this.userBusinessList!!
    )
}


/**
 * Same rule for userBusinessList; realName and avatar are copied as they are, without the OrEmpty
 * fallbacks User uses.
 */
fun UserMe.toMeInformation(): UserInformation {
    return UserInformation(
        recordId = this.id,
        userName = this.realName,
        avatar = this.avatar,
        userBusinessList = this.userBusinessList!!
    )
}
