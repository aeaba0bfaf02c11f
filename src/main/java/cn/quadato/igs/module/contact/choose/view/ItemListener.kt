package cn.quadato.igs.module.contact.choose.view

import cn.quadato.igs.module.contact.data.DepartmentInformation

/**
 * Events of ContactListView, handled by the screen that hosts it.
 */
interface ItemListener {
    /**
     * A message for the user, such as the selection limit being reached.
     */
    fun onKeywordChanged(keyword: String)

    /**
     * A department of the right-hand list was opened.
     */
    fun onItemCleared(information: DepartmentInformation?)

    /**
     * A department of the left-hand list became the current one; its children belong on the right.
     */
    fun onItemHighlighted(information: DepartmentInformation?)

    /**
     * A department of the right-hand list was tapped (reported before it is opened).
     */
    fun onItemSelected(information: DepartmentInformation)
}
