/*
 * Open base giving subclasses mutable selection, disabled, top-display and search-key state.
 */
package cn.quadato.igs.module.contact.data

open class DepAndUserParent(
    var select: Boolean = true,  //部门/用户是否被选中
    var disabled: Boolean = false, //部门/用户是否不可选
    var canShowItemTop: Boolean = false,
    var searchKey: String = ""
)
