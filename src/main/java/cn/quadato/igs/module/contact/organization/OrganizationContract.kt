/*
 * Pairs an empty organization view interface with an abstract presenter base typed to that view.
 */
package cn.quadato.igs.module.contact.organization

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView

class OrganizationContract {


    interface View : BaseView {

    }

    abstract class Presenter<V : View> constructor(view: V) : BasePresenter<V>(view) {

    }
}
