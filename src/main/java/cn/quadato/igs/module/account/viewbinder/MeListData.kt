/*
 * Groups menu rows so that one list item renders them all together.
 */
package cn.quadato.igs.module.account.viewbinder

data class MeListData(val list: List<MeLayoutItem>)
