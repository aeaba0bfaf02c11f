/*
 * Holds one process-wide, mutable list of selected departments and users for a contact picker,
 * plus one change listener and one organisation service provider. Callers fill it with addItem or
 * addItems, or replace it with setPickerData or setDepartments, and remove entries with removeItem
 * or removeItems; the mutating calls that change it notify the listener. Users are matched by the
 * businessId of their first business entry, departments by organizationId. The read methods
 * filter, count and merge that same list, and convert users to and from ContactDepartment rows,
 * where a row holds one business entry of one user.
 */
package cn.quadato.igs.module.contact.choose

import cn.quadato.igs.auth.data.UserBusiness
import cn.quadato.igs.common.R
import cn.quadato.igs.module.contact.data.ContactDepartment
import cn.quadato.igs.module.contact.data.DepAndUserParent
import cn.quadato.igs.module.contact.data.DepartmentInformation
import cn.quadato.igs.module.contact.data.UserInformation
import cn.quadato.igs.service.MeOrgServiceProvider

object ContactPicker {

    // 数据更新回调接口
    interface UpdateCallback {
        /**
         * Called after the list changes; a single listener is kept, so setting a new one replaces
         * the old.
         */
        fun onDataChanged()
    }

    // 选择器数据
    private val pickerData: Lazy<ArrayList<DepAndUserParent>> = lazy { arrayListOf() }

    // 回调对象
    private var updateCallback: UpdateCallback? = null

    // 组织服务提供者
    private var orgServiceProvider: MeOrgServiceProvider? = null

    /**
     * Counts enabled, selected departments without removing duplicates, so two entries with the
     * same organizationId count as 2.
     */
    fun countSelectedDepartments(): Int {
        // 筛选出DepartmentInformation类型且未被禁用且已被选中的项
        val filteredDepartmentInfo = pickerData.value.filterIsInstance<DepartmentInformation>()
            .filter { !(it.disabled ?: false) }
            .filter { it.select }

        return filteredDepartmentInfo.size
    }

    /**
     * Matches on the first businessId only, so a stored user whose first business differs is not
     * found even if a later one matches; when both sides lack business entries, both ids are null
     * and the first stored user with no entries is returned.
     */
    fun findUserInformation(data: UserInformation): UserInformation? {
        var index = pickerData.value.indexOfFirst {
            it is UserInformation && it.userBusinessList?.firstOrNull()?.businessId == data.userBusinessList?.firstOrNull()?.businessId
        }
        if (index != -1) {
            return pickerData.value[index] as? UserInformation
        }
        return null
    }

    fun findDepartmentInformation(data: DepartmentInformation): DepartmentInformation? {
        var index = pickerData.value.indexOfFirst {
            it is DepartmentInformation && it.organizationId == data.organizationId
        }
        if (index != -1) {
            return pickerData.value[index] as? DepartmentInformation
        }
        return null
    }

    /**
     * Unlike countSelectedDepartments, disabled entries are counted here; duplicates collapse by
     * organizationId.
     */
    fun countUniqueSelectedDepartments(): Int {
        // 筛选出所有的DepartmentInformation实例
        val departmentInformationItems = pickerData.value.filterIsInstance<DepartmentInformation>()

        // 保留已选中的部门
        val enabledDepartmentInfo = departmentInformationItems.filter { it.select }

        // 根据organizationId去除重复的部门
        val uniqueDepartments = enabledDepartmentInfo.distinctBy { it.organizationId }

        return uniqueDepartments.size
    }

    /**
     * Includes disabled users; entries sharing a recordId (one per business entry, as
     * setDepartments creates them) count once.
     */
    fun countUniqueSelectedUsers(): Int {
        // 筛选出已选中的用户，并根据recordId去除重复的用户
        return pickerData.value.filterIsInstance<UserInformation>()
            .filter { it.select }
            .distinctBy { it.recordId }
            .size
    }

    fun setServiceProvider(provider: MeOrgServiceProvider?) {
        orgServiceProvider = provider
    }

    fun clearServiceProvider() {
        orgServiceProvider = null
    }

    fun getServiceProvider(): MeOrgServiceProvider? {
        return orgServiceProvider
    }





    /**
     * Stores a fresh copy marked selected and enabled, so later changes to the caller's object do
     * not reach the list.
     */
    fun addItem(data: DepAndUserParent) {

        // Disabled input is never added, so locked items stay out of the selection.
        if(data.disabled){
            return
        }

        // Duplicates are detected with the same keys as containsItem; an existing entry keeps its
        // current flags.
        if (containsItem(data)) {
            return
        }

        if (data is DepartmentInformation) {
            val departmentInformation = DepartmentInformation(
                relationId = data.relationId,
                organizationId = data.organizationId,
                departmentId = data.departmentId,
                departmentName = data.departmentName,
                parentId = data.parentId,
                type = data.type
            )

            // Flags are set after construction; the copy takes only the listed fields from the
            // source.
            departmentInformation.select = true
            departmentInformation.disabled = false
            pickerData.value.add(departmentInformation)
        } else if (data is UserInformation) {
            val userInformation = UserInformation(
                recordId = data.recordId,
                type = data.type,
                vUserId = data.vUserId,
                imId = data.imId,
                avatar = data.avatar,
                userName = data.userName,
                userBusinessList = data.userBusinessList,
                userRole = data.userRole
            )
            userInformation.select = true
            userInformation.disabled = false
            pickerData.value.add(userInformation)
        }
        // Runs after every non-skipped call, including input of neither subtype, where nothing was
        // added.
        updateCallback?.onDataChanged()
    }

    /**
     * A null or empty list is ignored; each item goes through addItem, so the listener may fire
     * once per added item.
     */
    fun addItems(data: List<DepAndUserParent>?) {
        if (data.isNullOrEmpty()) {
            return
        }
        for (item in data) {
            addItem(item)
        }
    }

    /**
     * Only enabled stored entries are candidates, so disabled entries survive removal.
     */
    fun removeItem(data: DepAndUserParent, filterRecord: Boolean = false) {
        if (data is UserInformation) {
            val userInfoList =
                getEnabledItems().filter { it is UserInformation }
                    .filterIsInstance<UserInformation>()
            // With filterRecord, every stored business row of the same person goes (for example
            // three rows with recordId r1 all removed); otherwise only rows whose first businessId
            // equals the input's.
            val dataIndex = if (filterRecord) {
                userInfoList.filter { it.recordId == data.recordId }
            } else {
                userInfoList.filter { it.userBusinessList?.firstOrNull()?.businessId == data.userBusinessList?.firstOrNull()?.businessId }
            }
            // removeAll compares by equality against the picked entries; the listener fires even
            // when nothing matched.
            pickerData.value.removeAll(dataIndex)
            updateCallback?.onDataChanged()
        } else if (data is DepartmentInformation) {
            val departmentInfoList =
                getEnabledItems().filter { it is DepartmentInformation }
                    .filterIsInstance<DepartmentInformation>()
            val dataIndex = departmentInfoList.filter { it.organizationId == data.organizationId }
            pickerData.value.removeAll(dataIndex)
            updateCallback?.onDataChanged()
        }
    }

    /**
     * Removes at most one stored match per input item and notifies once at the end, unlike
     * removeItem, which notifies per call.
     */
    fun removeItems(data: List<DepAndUserParent>) {
        if (data.isNullOrEmpty()) {
            return
        }

        var removed = false
        for (item in data) {
            // findInfo returns null for disabled input or no match, and that item is skipped.
            val findInfo = findInfo(item) ?: continue
            getPickerData().remove(findInfo)
            removed = true
        }

        // Skipped when nothing was removed, so an all-miss call stays silent.
        if (removed) {
            updateCallback?.onDataChanged()
        }
    }

    /**
     * 判断 pickerData 中是否有相同数据
     */
    fun containsItem(data: DepAndUserParent): Boolean {
        // Used by addItem as its duplicate check; it looks at disabled and enabled entries alike.
        if (data is UserInformation) {
            return pickerData.value.any {
                it is UserInformation && it.userBusinessList?.firstOrNull()?.businessId == data.userBusinessList?.firstOrNull()?.businessId
            }
        }
        if (data is DepartmentInformation) {
            return pickerData.value.any {
                it is DepartmentInformation && it.organizationId == data.organizationId
            }
        }
        return false
    }

    /**
     * 查找 pickerData 中的相同数据
     */
    private fun findInfo(data: DepAndUserParent): DepAndUserParent? {
        // Disabled input never yields a match, which is why removeItems cannot remove through a
        // disabled item.
        if(data.disabled){
            return null
        }

        // Returns the stored instance itself, so removing it targets that exact entry.
        if (data is UserInformation) {
            val index = getPickerData().indexOfFirst {
                it is UserInformation && it.userBusinessList?.firstOrNull()?.businessId == data.userBusinessList?.firstOrNull()?.businessId
            }
            return if (index != -1) getPickerData()[index] else null
        }
        if (data is DepartmentInformation) {
            val index = getPickerData().indexOfFirst {
                it is DepartmentInformation && it.organizationId == data.organizationId
            }
            return if (index != -1) getPickerData()[index] else null
        }
        return null
    }

    fun setUpdateCallback(callback: UpdateCallback) {
        updateCallback = callback
    }

    fun clearUpdateCallback() {
        updateCallback = null
    }

    /**
     * Replaces the whole list with the given objects as they are: no copy, no duplicate check, and
     * their select and disabled flags are kept; null leaves the list empty. Notifies once.
     */
    fun setPickerData(data: List<DepAndUserParent>?) {
        clearPickerData()
        data?.forEach {
            getPickerData().add(it)
        }
        updateCallback?.onDataChanged()
    }

    /**
     * Each ContactDepartment becomes a UserInformation with exactly one business entry, so a
     * person with two business rows ends up as two entries sharing a recordId.
     */
    fun setDepartments(departments: List<ContactDepartment>?) {
        val listData = departments?.let {
            toUserInformationList(it)
        }
        setPickerData(listData)
    }

    /**
     * Returns the live backing list; the List type only hides mutators, and later changes show
     * through.
     */
    fun getPickerItems(): List<DepAndUserParent> {
        return getPickerData()
    }

    /**
     * Same filter as getEnabledItems.
     */
    fun getAbleItems(): List<DepAndUserParent> {
        return pickerData.value.filterNot { it.disabled }
    }

    fun getEnabledItems(): List<DepAndUserParent> {
        return pickerData.value.filterNot { it.disabled }
    }

    fun getAbleDeps(): List<DepartmentInformation> {
        return pickerData.value.filter { it is DepartmentInformation }
            .filterIsInstance<DepartmentInformation>()
            .filterNot { it.disabled }
    }

    /**
     * Merges enabled users by recordId: the first entry's flags are kept and later entries'
     * business lists are appended. Example: (r1,[b1]), (r2,[b2]), (r1,[b3]) gives (r1,[b1,b3]) and
     * (r2,[b2]).
     */
    fun getMergeUser(): List<UserInformation> {
        val userInfoList = pickerData.value.filterIsInstance<UserInformation>()
        val filterData = userInfoList.filterNot { it.disabled }
        val newFilterData = filterData.toList().map {
            // 复制用户信息并保留选中和禁用状态
            val user = it.copyWithoutHighlight()
            user.select = it.select
            user.disabled = it.disabled
            user
        }
        val result = mutableListOf<UserInformation>()
        for (item in newFilterData) {
            val findInfo = result.find { it.recordId == item.recordId }
            if (findInfo != null) {
                if (item.userBusinessList != null) {
                    // A new list is built and assigned, so the list object already held by the
                    // first copy is not mutated.
                    val business = arrayListOf<UserBusiness>()
                    findInfo.userBusinessList?.let { business.addAll(it) }
                    business.addAll(item.userBusinessList!!)
                    findInfo.userBusinessList = business
                }
            } else {
                result.add(item)
            }
        }

        return result
    }

    /**
     * Same merge as getMergeUser but disabled users are included.
     */
    fun getMergeUsers(): List<UserInformation> {
        val userInfoList = pickerData.value.filterIsInstance<UserInformation>()
        val newFilterData = userInfoList.toList().map {
            // 复制用户信息并保留选中和禁用状态
            val user = it.copyWithoutHighlight()
            user.select = it.select
            user.disabled = it.disabled
            user
        }
        val result = mutableListOf<UserInformation>()
        for (item in newFilterData) {
            val findInfo = result.find { it.recordId == item.recordId }
            if (findInfo != null) {
                if (item.userBusinessList != null) {
                    val business = arrayListOf<UserBusiness>()
                    findInfo.userBusinessList?.let { business.addAll(it) }
                    business.addAll(item.userBusinessList!!)
                    findInfo.userBusinessList = business
                }
            } else {
                result.add(item)
            }
        }

        return result
    }

    /**
     * Excludes disabled and unselected users, then collapses rows by recordId, so one person with
     * two business rows counts as 1.
     */
    fun countSelectedUsers(): Int {
        // 筛选出所有的UserInformation实例
        val userInformationItems = pickerData.value.filterIsInstance<UserInformation>()

        // 过滤掉被禁用及未选中的用户
        val enabledUserInfo = userInformationItems.filterNot { it.disabled }.filter { it.select }

        // 根据recordId去除重复的用户
        val uniqueUsers = enabledUserInfo.distinctBy { it.recordId }

        return uniqueUsers.size
    }

    /**
     * Includes disabled users; one ContactDepartment per business entry, so a user with no
     * business list contributes nothing.
     */
    fun getContacts(): List<ContactDepartment> {
        val listInfo = pickerData.value.filter { it is UserInformation }
            .filterIsInstance<UserInformation>()

        return listInfo.flattenToContactDepartments()
    }




    /**
     * Returns the disabled flag of the stored match, not its select flag; an unmatched department
     * falls back to its own disabled flag, an unmatched user to false.
     */
    fun isItemChecked(item: DepAndUserParent): Boolean {
        if (item is DepartmentInformation) {
            val findInfo =
                pickerData.value.filter { it is DepartmentInformation }
                    .filterIsInstance<DepartmentInformation>()
                    .find { it.organizationId == item.organizationId }
            if (findInfo != null) {
                return findInfo.disabled
            }
            return item.disabled
        } else if (item is UserInformation) {
            val userInfoList =
                pickerData.value.filter { it is UserInformation }
                    .filterIsInstance<UserInformation>()

            val userInfo = userInfoList.find {
                it.userBusinessList?.firstOrNull()?.businessId == item.userBusinessList?.firstOrNull()?.businessId
            }
            if (userInfo != null) {
                return userInfo.disabled
            }
            return false
        }
        return false
    }

    /**
     * 判断图片资源
     */
    fun getSelectIconRes(item: DepAndUserParent): Int {
        // Returned only for input that is neither subtype. Icons map as: disabled and selected
        // gives icon_select_no, disabled only gives icon_select_disable, selected only gives
        // icon_select_on, else icon_select_off.
        var res = R.drawable.icon_select_off
        if (item is DepartmentInformation) {
            // A department's own disabled flag wins before any lookup; users are judged only by
            // their stored match.
            if (item.disabled) {
                return if (item.select) {
                    R.drawable.icon_select_no
                } else {
                    R.drawable.icon_select_disable
                }
            }
            val info =
                pickerData.value.filter { it is DepartmentInformation }
                    .filterIsInstance<DepartmentInformation>()
                    .find { it.organizationId == item.organizationId }
            return if (info != null) {
                if (info.disabled) {
                    if (info.select) {
                        R.drawable.icon_select_no
                    } else {
                        R.drawable.icon_select_disable
                    }
                } else if (info.select) {
                    R.drawable.icon_select_on
                } else {
                    R.drawable.icon_select_off
                }
            } else {
                R.drawable.icon_select_off
            }
        } else if (item is UserInformation) {

            val userInfoList =
                pickerData.value.filter { it is UserInformation }
                    .filterIsInstance<UserInformation>()

            val userInfo = userInfoList.find {
                it.userBusinessList?.firstOrNull()?.businessId == item.userBusinessList?.firstOrNull()?.businessId
            }

            return if (userInfo != null) {
                if (userInfo.disabled) {
                    if (userInfo.select) {
                        R.drawable.icon_select_no
                    } else {
                        R.drawable.icon_select_disable
                    }
                } else if (userInfo.select) {
                    R.drawable.icon_select_on
                } else {
                    R.drawable.icon_select_off
                }
            } else {
                R.drawable.icon_select_off
            }
        }
        return res
    }




    /**
     * UserInformation 转 ContactDepartment
     */
    fun List<UserInformation>.flattenToContactDepartments(): List<ContactDepartment> {
        // Declared inside the object, so callers need this object in scope to use it; output order
        // follows list order and then business order.
        val result = mutableListOf<ContactDepartment>()
        for (item in this) {
            result.addAll(toContactDepartments(item))
        }

        return result
    }

    /**
     * 按用户的每个业务信息生成 ContactDepartment
     */
    private fun toContactDepartments(item: UserInformation): List<ContactDepartment> {
        // Every row copies the user's select and disabled flags, so all rows of one user share
        // them.
        val result = mutableListOf<ContactDepartment>()
        item.userBusinessList?.forEach { business ->
            result.add(
                ContactDepartment(
                    userId = item.recordId,
                    businessId = business.businessId,
                    postName = business.postName,
                    realName = item.userName,
                    avatar = item.avatar,
                    orgName = business.orgName,
                    orgId = business.orgId,
                    disabled = item.disabled,
                    select = item.select
                )
            )
        }

        return result
    }

    /**
     * ContactDepartment 转 UserInformation
     */
    private fun toUserInformationList(data: List<ContactDepartment>): List<UserInformation> {
        // Keeps input order, with one UserInformation per row.
        val result = mutableListOf<UserInformation>()
        for (item in data) {
            val mapData =
                toUserInformation(item)
            result.add(mapData)
        }

        return result
    }

    /**
     * 单项转换
     */
    private fun toUserInformation(item: ContactDepartment): UserInformation {
        // Builds the single business entry from the row's fields; toContactDepartments turns it
        // back into the same row values.
        val businessId = UserBusiness(
            businessId = item.businessId,
            postName = item.postName,
            orgName = item.orgName,
            orgId = item.orgId
        )
        val base = UserInformation(
            recordId = item.userId,
            avatar = item.avatar,
            userName = item.realName,
            userBusinessList = mutableListOf<UserBusiness>(businessId)
        )
        base.disabled = item.disabled
        base.select = item.select
        return base
    }

    /**
     * 清空
     */
    private fun clearPickerData() {
        // Mutates in place without notifying; setPickerData notifies after refilling.
        getPickerData().clear()
    }

    /**
     * 返回选择器数据
     */
    private fun getPickerData(): ArrayList<DepAndUserParent> {
        // Touching this triggers the lazy creation on first use.
        return pickerData.value
    }
}
