/*
 * Injectable presenter for OrganizationContract.View that adds nothing to its base class.
 */
package cn.quadato.igs.module.contact.organization

import javax.inject.Inject

class OrganizationPresenter @Inject constructor(view:OrganizationContract.View) : OrganizationContract.Presenter<OrganizationContract.View>(view) {


}
