/*
 * Dagger module that binds the result-select activity and the department and person list fragments
 * to the three view interfaces. Each presenter's injected view is therefore that screen.
 */
package cn.quadato.igs.module.contact.choose.department

import cn.quadato.igs.module.contact.choose.department.ContactDepPerContract.DepartmentView
import cn.quadato.igs.module.contact.choose.department.ContactDepPerContract.PersonView
import cn.quadato.igs.module.contact.choose.department.ContactDepPerContract.View
import dagger.Binds
import dagger.Module

@Module
abstract class ContactDpModule {
  @Binds abstract fun bindResultSelectView(activity: ContactResultSelectActivity): View
  @Binds abstract fun bindDepartmentView(fragment: DepartmentFragment): DepartmentView
  @Binds abstract fun bindPersonView(fragment: PersonListFragment): PersonView
}
