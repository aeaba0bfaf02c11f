/*
 * Reads and writes one on/off notice setting for the signed-in user through the contact
 * repository, and reports the outcome to the settings view. Both calls tag the request with the
 * fixed notice type and the user's id. While the request runs, loading is routed through the view,
 * and the subscription is disposed with the view's scope. After a save, the switch is set from the
 * outcome: the requested value on success, or its opposite on a false result or an error.
 */
package com.quadato.igs.module.announcement.ui.setting

import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.module.contact.ContactRepo
import cn.quadato.igs.module.contact.data.UserNoticePlayLoad

import com.quadato.igs.module.announcement.ui.ASettingContract
import com.uber.autodispose.AutoDispose

import javax.inject.Inject

class ASPresenter @Inject constructor(
    view: ASettingContract.View,
    private val contactRepo: ContactRepo,
    private val userMe: UserMe
) : ASettingContract.Presenter<ASettingContract.View>(view) {

    companion object {
        /**
         * Type key sent with every load and save, so reads and writes always target the same group
         * of notices.
         */
        private const val noticeType = "notice"
    }


    override fun saveSetting(isOpen: Boolean) {
        contactRepo.saveAllNoticesByType(
            UserNoticePlayLoad(
                if (isOpen) {
                    // Server flag: 1 means open and 0 means closed.
                    1
                } else {
                    0
                }, noticeType, userMe.id
            )
        )
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
            .subscribe({
                if (it) {
                    view?.setSwitchChecked(isOpen)
                    view?.showMessage("设置成功")
                } else {
                    // A false result rolls the switch back to its state before the user's change;
                    // for example, turning it off puts it back on.
                    view?.setSwitchChecked(!isOpen)
                    view?.showMessage("设置失败,请重新尝试")
                }
            }, {
                view?.setSwitchChecked(!isOpen)
                view?.showMessage("设置失败,请重新尝试")
            })
    }

    override fun loadSetting() {
        contactRepo.getAllNoticesByType(noticeType, userMe.id)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
            .subscribe({
                // Only the first returned config is used, and an empty list gives null.
                val noticeConfig = it.firstOrNull {
                    true
                }
                // With no stored config the setting counts as open, so a user who never saved sees
                // the switch on.
                val isOpen = noticeConfig?.isOpened() ?: true
                view?.setSwitchChecked(isOpen)
            }, {
                errorHandler(it)
            })
    }


}
