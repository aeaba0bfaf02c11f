/*
 * Defines the avatar screen's MVP contract: the view receives the default avatars and a save
 * confirmation, and the presenter loads the defaults and saves either a picked image or a URL.
 */
package cn.quadato.igs.module.account.avatar

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.common.pictureselector.Media

interface UserAvatarContract {

    interface View : BaseView {
        fun showAvatars(avatars: List<String>)
        fun onAvatarSaved()
    }

    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {
        abstract fun loadAvatars()
        abstract fun submitMedia(media: Media)
        abstract fun updateAvatar(url: String)
    }
}
