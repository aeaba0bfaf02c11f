/*
 * Function object that maps a ContactDepartment to its realName, typed as (ContactDepartment) ->
 * CharSequence.
 */
package cn.quadato.igs.module.task.detail

import cn.quadato.igs.module.contact.data.ContactDepartment

internal object TaskDetailActivityOnActivityResultAssigneeNamesClosure1x1 : (ContactDepartment) -> CharSequence {
    override fun invoke(p1: ContactDepartment): CharSequence {
        return p1.realName
    }
}
