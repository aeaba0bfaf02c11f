/*
 * Loads the default avatars and saves the chosen avatar for the current user. A media item that
 * already has a URL skips the upload; otherwise ImageUploader uploads it and its success URL goes
 * into updateAvatar. updateAvatar sends the request through UserRepo, then updates AuthManager and
 * tells the view. Every subscription is bound to the view's scope through AutoDispose.
 */
package cn.quadato.igs.module.account.avatar

import cn.quadato.igs.auth.AuthManager
import cn.quadato.igs.auth.UserRepo
import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.common.pictureselector.Media
import cn.quadato.igs.common.uploader.ImageUploader
import com.uber.autodispose.AutoDispose
import javax.inject.Inject

class UserAvatarPresenter @Inject constructor(
    view: UserAvatarContract.View,
    private val userMe: UserMe,
    private val authManager: AuthManager,
    private val userRepo: UserRepo,
    private val uploader: ImageUploader
) : UserAvatarContract.Presenter<UserAvatarContract.View>(view) {

    override fun loadAvatars() {
        // With no view there is no scope to bind the request to, so nothing is fetched.
        view ?: return
        userRepo.fetchDefaultAvatars().`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
            .subscribe(::onAvatarsLoaded, errorHandler::invoke)
    }

    override fun submitMedia(media: Media) {
        view?.let {
            it.showLoading()
            // A non-empty url means the image is already hosted, so the upload step is skipped.
            if (media.url.isNotEmpty()) {
                updateAvatar(media.url)
            } else {
                upload(media, it)
            }
        }
    }

    override fun updateAvatar(url: String) {
        // An empty url skips the request but still hides the loading indicator that submitMedia
        // showed.
        if (url.isEmpty()) {
            onUpdateDone()
            return
        }
        val scope = view?.scopeProvider ?: return
        userRepo.updateAvatar(userMe.account, userMe.id, url, userMe.realName)
            .doFinally(::onUpdateDone).`as`(AutoDispose.autoDisposable(scope))
            .subscribe({ onAvatarUpdated(url, it) }, errorHandler::invoke)
    }

    private fun onAvatarsLoaded(data: List<String>) {
        view?.showAvatars(data)
    }

    private fun onUpdateDone() {
        view?.hideLoading()
    }

    private fun onAvatarUpdated(url: String, ignore: Boolean) {
        // The stored avatar is updated before the view is told, so the activity finishes with the
        // new value already in place.
        authManager.updateAvatar(url)
        view?.onAvatarSaved()
    }

    private fun upload(media: Media, view: UserAvatarContract.View) {
        // On failure, the loading shown in submitMedia is hidden here; on success, updateAvatar
        // hides it when its request ends.
        uploader.setCallbacks(
            onSuccess = { updateAvatar(it.url) },
            onFailed = {
                view.hideLoading()
                view.showError("头像上传失败")
            })
        uploader.enqueue(media)
    }
}
