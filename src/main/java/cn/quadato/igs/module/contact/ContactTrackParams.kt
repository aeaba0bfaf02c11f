package cn.quadato.igs.module.contact

/**
 * 通讯录神策事件属性
 */

/**
 * 搜索结果事件属性，搜索词为空时也上报
 */
fun String.buildSearchParams(): Map<String, Any> = mapOf("search_info" to this)

/**
 * 组织架构节点点击事件属性
 */
fun buildNodeParams(
    nodeID: String,
    nodeType: String,
    nodeName: String,
    superUnitId: String,
    superUnitName: String,
    businessType: String
): Map<String, Any> = mapOf(
    "node_id" to nodeID,
    "node_type" to nodeType,
    "node_name" to nodeName,
    "super_unit_id" to superUnitId,
    "super_unit_name" to superUnitName,
    "business_type" to businessType
)

/**
 * 联系人所在部门与单位的事件属性，多个值以逗号分隔
 */
fun buildDeptParams(deptIds: String, deptNames: String, unitIds: String, unitNames: String): Map<String, Any> = mapOf(
    "dept_id" to deptIds,
    "dept_name" to deptNames,
    "unit_id" to unitIds,
    "unit_name" to unitNames
)

/**
 * 发送邮件事件属性
 */
fun buildDeptInfoParams(deptIds: String, deptNames: String, unitIds: String, unitNames: String): Map<String, Any> =
    buildDeptParams(deptIds, deptNames, unitIds, unitNames)

/**
 * 拨打电话事件属性
 */
fun buildDeptDetailParams(deptIds: String, deptNames: String, unitIds: String, unitNames: String): Map<String, Any> =
    buildDeptParams(deptIds, deptNames, unitIds, unitNames)
