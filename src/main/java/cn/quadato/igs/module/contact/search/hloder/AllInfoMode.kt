/*
 * Holds one section of a combined search result: its section key in index, its full hit count in
 * total and the items shown in data, which AllViewHolder renders.
 */
package cn.quadato.igs.module.contact.search.hloder

data class AllInfoMode(
    var index: String = "",
    var total: Int = 0,
    var data: List<Any> = emptyList()
){
    /**
     * Valid index keys; AllViewHolder matches index against these to pick the section title,
     * colours and changeMore type.
     */
    companion object{
        const val allIndex="all_index"
        const val tagIndex="tag_index"
        const val workcircleIndex="workcircle_index"
        const val deptIndex="dept_index"
        const val workcircleOrgIndex="workcircle_org_index"
        const val workcircleAreaIndex="workcircle_area_index"
        const val groupIndex="group_index"
        const val userIndex="user_index"
        const val articleIndex="article_index"
    }
}
