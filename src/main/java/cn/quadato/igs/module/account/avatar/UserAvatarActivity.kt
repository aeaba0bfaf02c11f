/*
 * Lets the user choose a new avatar, either from a server-supplied list of default avatars or from
 * a cropped gallery image, then previews it and saves it through the presenter. onCreate injects
 * dependencies, builds the views and asks the presenter for the defaults, which come back through
 * showAvatars into avatarUrls, the list the adapter reads. At most one of selectedUrl and
 * selectedMedia is set at a time, and the save button is enabled while either one is. Taps on the
 * adapter arrive in onUrlSelected, gallery results arrive in onMediaSelected, and submitAvatar
 * hands whichever is set to the presenter.
 */
package cn.quadato.igs.module.account.avatar

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.component.BaseMVPActivity
import cn.quadato.igs.common.pictureselector.Gallery
import cn.quadato.igs.common.pictureselector.Media
import cn.quadato.igs.module.account.R
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.widget.AsyncImageView
import cn.quadato.igs.ui.widget.DrawableCenterTextView
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.android.AndroidInjection
import javax.inject.Inject

@Route(path = "/account/avatar")
class UserAvatarActivity : BaseMVPActivity<UserAvatarContract.View, UserAvatarPresenter>(), UserAvatarContract.View {

    @Inject
    lateinit var userMe: UserMe

    private lateinit var ivAvatar: AsyncImageView
    private lateinit var recyclerView: RecyclerView
    private lateinit var btnCustom: View
    private lateinit var btnSave: View

    private var selectedUrl: String? = null
    private var selectedMedia: Media? = null

    private val gallery = Gallery()
    private val avatarUrls = mutableListOf<String>()

    override fun getLayoutId(): Int =
        R.layout.m_account_activity_avatar

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come before initViews, because initViews reads the lateinit userMe and
        // would throw if it were not yet set.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        Router.injectInto(this)
        initViews()
        // initData runs after initViews because the presenter's showAvatars callback notifies the
        // adapter that initViews attaches.
        initData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null result Intent is ignored, and Gallery decides whether the request and result
        // codes belong to it, returning null otherwise.
        data?.let { intent ->
            gallery.getResultMedia(requestCode, resultCode, intent)?.let(::onMediaSelected)
        }
    }

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        hideProgressDialog()
    }

    override fun showAvatars(avatars: List<String>) {
        // The existing list is changed in place rather than replaced, because the adapter holds a
        // reference to this same avatarUrls instance.
        avatarUrls.clear()
        avatarUrls.addAll(avatars)
        recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onAvatarSaved() {
        toast("头像修改成功")
        finish()
    }

    private fun initViews() {
        ivAvatar = findViewById(R.id.m_account_aiv_avatar)
        recyclerView = findViewById(R.id.m_account_rv_user_info)
        btnCustom = findViewById<DrawableCenterTextView>(R.id.m_account_btn_avatar_custom)
        btnSave = findViewById<Button>(R.id.m_account_btn_avatar_save)

        ivAvatar.loadImage(userMe.avatar)
        btnCustom.clicks(untilDestroyScopeProvider).subscribe(::onCustomClick)
        // The current avatar is passed in so the adapter can mark it as selected while the user
        // has picked nothing.
        recyclerView.adapter = UserAvatarDefaultAdapter(avatarUrls, untilDestroyScopeProvider, userMe.avatar, ::onUrlSelected)
        btnSave.clicks(scopeProvider).subscribe(::onSaveClick)
    }

    private fun initData() {
        presenter.loadAvatars()
    }

    private fun onMediaSelected(media: Media) {
        // Clearing selectedUrl makes submitAvatar upload this image instead of an earlier default
        // choice.
        selectedUrl = null
        selectedMedia = media
        btnSave.isEnabled = true
        ivAvatar.setImageURI(media.uri)
    }

    /**
     * A null url means the user tapped the selected item again to deselect it. The preview then
     * falls back to a gallery image picked earlier, with save still enabled, or else to the
     * current avatar, with save disabled.
     */
    private fun onUrlSelected(url: String?) {
        if (url != null) {
            selectedUrl = url
            selectedMedia = null
            btnSave.isEnabled = true
            ivAvatar.loadImage(selectedUrl)
        } else if (selectedMedia != null) {
            selectedMedia?.let { ivAvatar.setImageURI(it.uri) }
        } else {
            ivAvatar.loadImage(userMe.avatar)
            btnSave.isEnabled = false
        }
    }

    private fun onCustomClick(unit: Unit) {
        gallery.openCropGrid(this)
    }

    private fun onSaveClick(unit: Unit) {
        submitAvatar()
    }

    private fun submitAvatar() {
        // A chosen URL takes priority, and the return stops a media submission in the same call.
        selectedUrl?.let {
            presenter.updateAvatar(it)
            return
        }
        selectedMedia?.let { presenter.submitMedia(it) }
    }
}
