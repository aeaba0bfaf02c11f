/*
 * Room data access for the department table, whose rows form a tree linked by parent_id. Writes go
 * through clear and insertDepartments. Reads either return a value once (get, find and count
 * methods) or return Flowables, which Room re-emits whenever the table changes, so lists,
 * siblings, children and search results refresh after a reload. Most list queries sort by
 * parent_id and then by sort, which keeps rows with the same parent together.
 */
package cn.quadato.igs.module.contact.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import cn.quadato.igs.auth.data.Department

import io.reactivex.Flowable

@Dao
interface DepartmentDao {
    /**
     * Removes every row, after which each Flowable query below emits again.
     */
    @Query("DELETE from department")
    fun clear()

    @Query("select count(*) from department")
    fun countAll(): Int

    @Query("select * from department ORDER BY parent_id,sort ASC")
    fun observeAll(): Flowable<List<Department>>

    @Query("select count(*) from department")
    fun observeCount(): Flowable<Int>

    /**
     * A row that clashes with an existing key replaces the stored row instead of raising an error,
     * so inserting a refreshed list updates departments in place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDepartments(departments: List<Department>)

    /**
     * The subquery looks up the given department's parent_id, so the result also contains that
     * department itself; for an unknown id the subquery yields NULL, and parent_id = NULL matches
     * no rows.
     */
    @Query("select * from department where parent_id=(select parent_id from department where id=:departmentId) ORDER BY parent_id,sort ASC")
    fun observeSiblings(departmentId: String): Flowable<List<Department>>

    // Children of the top-level department (the one whose parent_id is 0)
    @Query("select * from department where parent_id = (select id from department where parent_id = 0) ORDER BY parent_id,sort ASC")
    fun observeRootDepartments(): Flowable<List<Department>>

    @Query("select * from department where id = :parentId ORDER BY parent_id,sort ASC")
    fun observeParent(parentId: String): Flowable<Department>

    @Query("select * from department where id = :parentId")
    fun findParentById(parentId: String): Department

    @Query("select * from department where parent_id = :parentId ORDER BY parent_id,sort ASC")
    fun getByParentId(parentId: String): MutableList<Department>

    @Query("select * from department where parent_id = :parentId ORDER BY parent_id,sort ASC")
    fun observeByParentId(parentId: String): Flowable<List<Department>>

    @Query("select * from department where organizationId in (:orgIds) ORDER BY parent_id,sort ASC")
    fun observeByOrgIds(orgIds: Array<String>): Flowable<List<Department>>

    @Query("select * from department where organizationId in (:orgIds) ORDER BY parent_id,sort ASC")
    fun getByOrgIds(orgIds: Array<String>): MutableList<Department>

    /**
     * With a single-object return, Room keeps only the first row of the ordered result, so when an
     * organization has several departments this is the one with the lowest parent_id and then the
     * lowest sort.
     */
    @Query("select * from department where organizationId = :orgId ORDER BY parent_id,sort ASC")
    fun getFirstByOrgId(orgId: String): Department

    /**
     * key is bound as given, so callers must add their own % wildcards, for example "%sales%" for
     * a contains match.
     */
    @Query("select * from department where name like :key ORDER BY parent_id,sort ASC")
    fun observeByNameLike(key: String): Flowable<List<Department>>

    @Query("select * from department where id = :departmentId")
    fun getById(departmentId: String): Department

    @Query("select * from department where id = :departmentId")
    fun findById(departmentId: String): Department

    @Query("select * from department where id in (:departmentIds) ORDER BY parent_id,sort ASC")
    fun observeByIds(departmentIds: Array<String>): Flowable<List<Department>>

    /**
     * Counts direct children only, so a result of zero means the department has no
     * sub-departments.
     */
    @Query("select count(*) from department where parent_id=:departmentId")
    fun countByParentId(departmentId: String): Int

    @Query("select * from department where organizationId = :orgId")
    fun getByOrgId(orgId: String): Department

    @Query("select * from department where id = :departmentId")
    fun observeById(departmentId: String): Flowable<Department>

}
