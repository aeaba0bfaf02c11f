package cn.quadato.igs.module.contact.userdetail

import cn.quadato.igs.base.extensions.showCenterToast

/**
 * Report action of the personal card menu.
 */
internal class PersonalCardActionMenuCallback(
    private val activity: ContactPersonalCardActivity
) : () -> Unit {
    /**
     * Shows the complaint-accepted toast; no request is made here.
     */
    override fun invoke() {
        activity.showCenterToast("投诉已受理")
    }
}
