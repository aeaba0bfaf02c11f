/*
 * Supplies departments to the MeOrgServiceProvider interface from one of two sources set
 * beforehand through setDepartmentData. A non-empty preloaded department list is converted
 * locally. Otherwise the department ids are fetched from DocumentRepo.
 */
package cn.quadato.igs.module.document.incoming.register

import cn.quadato.igs.auth.data.Department
import cn.quadato.igs.module.contact.data.DepartmentInformation
import cn.quadato.igs.module.contact.toDepartment
import cn.quadato.igs.module.document.DocumentRepo
import cn.quadato.igs.service.MeOrgServiceProvider
import io.reactivex.Flowable
import javax.inject.Inject

class DocumentOrgServiceProvider @Inject constructor(
    private val documentRepo: DocumentRepo
) : MeOrgServiceProvider {

    private var deptIds: List<String>? = null
    private var departments: List<DepartmentInformation>? = null

    private fun convertDepartments(dept: List<DepartmentInformation>): List<Department> {
        return dept.map { it.toDepartment() }
    }

    override fun getDepartments(): Flowable<List<Department>> {
        val deps = departments
        // A null or empty cached list both fall through to the remote fetch by ids.
        return if (!deps.isNullOrEmpty()) {
            Flowable.just(deps).map { convertDepartments(it) }
        } else {
            // If departments is null or empty, deptIds must be non-null, or the !! throws instead
            // of returning a stream.
            deptIds?.let { ids -> documentRepo.fetchDepartments(ids) }!!
        }
    }

    /**
     * Must be called before getDepartments; each call replaces both values.
     */
    fun setDepartmentData(deptIds: List<String>?, departments: List<DepartmentInformation>?) {
        this.deptIds = deptIds
        this.departments = departments
    }
}
