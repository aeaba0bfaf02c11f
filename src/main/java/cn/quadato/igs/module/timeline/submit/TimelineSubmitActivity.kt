/*
 * An Android screen for writing and publishing a timeline post, in one of two modes chosen by the
 * routed publish_type value. With 1 the post is text plus uploaded pictures; with any other value
 * it is a link post with a cover image, a title and a URL. Picked media arrive in onActivityResult
 * and are wrapped by syncAttachments into AttachmentMedia entries that carry upload status. They
 * are then queued on ImageUploader, whose callbacks update those statuses and redraw the adapters.
 * submit validates the current mode, records the outcome with SaOnEvent and hands a
 * TimelinePayload to the presenter; showTimeline then pushes the result to TimelineSource and
 * closes the screen.
 */
package cn.quadato.igs.module.timeline.submit

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import cn.quadato.igs.base.common.setBoolean
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingMVPActivity
import cn.quadato.igs.common.attachment.AttachmentMedia
import cn.quadato.igs.common.attachment.LoadingStatus
import cn.quadato.igs.common.pictureselector.Gallery
import cn.quadato.igs.common.pictureselector.Media
import cn.quadato.igs.common.uploader.ImageUploader
import cn.quadato.igs.module.timeline.TimelineSource
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.module.timeline.data.TimelinePayload
import cn.quadato.igs.module.timeline.data.TimelineTag
import cn.quadato.igs.module.timeline.databinding.TimelineActivitySubmitBinding
import cn.quadato.igs.module.timeline.editExitProperties
import cn.quadato.igs.module.timeline.items.BasePicsAdapter
import cn.quadato.igs.module.timeline.publishProperties
import cn.quadato.igs.module.timeline.publishSuccessProperties
import cn.quadato.igs.module.timeline.submit.tag.TagActivityLauncher
import cn.quadato.igs.module.timeline.tagNamesProperties
import cn.quadato.igs.sa.SaOnEvent
import cn.quadato.igs.sa.buildPageUrl
import cn.quadato.igs.sa.buildScreenProperties
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.widget.CommonNeverShowHintDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import dagger.android.AndroidInjection
import org.json.JSONObject
import java.util.regex.Pattern
import javax.inject.Inject
import javax.inject.Named
import kotlin.jvm.JvmField

@Route(path = "/timeline/submit")
class TimelineSubmitActivity : BaseViewBindingMVPActivity<TimelineActivitySubmitBinding, TimelineSubmitContract.View, TimelineSubmitPresenter>(), TimelineSubmitContract.View,
        ScreenAutoTracker {

    companion object {
        const val publishTitle = "发布动态"
        /**
         * Preference key under which the link-mode hint dialog stores the Boolean it returns;
         * submit skips the dialog once this is true.
         */
        const val neverShowHintKey = "is_never_show_third_hint"
        const val urlPattern = "[a-zA-z]+://[^\\s]*"
    }

    @Inject
    lateinit var imageUploader: ImageUploader

    @Inject
    lateinit var timelineSource: TimelineSource

    @Inject
    @Named("user-preferences")
    lateinit var userSP: SharedPreferences

    /**
     * Keeps the default 1 when the extra is absent. It is filled by ARouter.inject in onCreate, so
     * it must not be read before that call.
     */
    @Autowired(name = "publish_type")
    @JvmField
    var publishType = 1

    /**
     * Holds the pictures picked in picture mode; refreshPics always re-reads gallery.medias, so
     * this is the source of truth for the list.
     */
    internal val gallery = Gallery()

    /**
     * Stays null until the first refreshPics; configureAdapters uses listOfNotNull so the layout
     * works without it.
     */
    private var picsAdapter: BasePicsAdapter? = null

    private val layoutManager by lazy { VirtualLayoutManager(this) }

    /**
     * Created in onCreate, and the lazy tagAdapter reads it, so tagAdapter must not be touched
     * before onCreate runs.
     */
    private lateinit var tagActivityLauncher: TagActivityLauncher

    private val delegateAdapter by lazy {
        DelegateAdapter(layoutManager, true)
    }

    private val contentAdapter by lazy { TimelineContentEditAdapter() }

    private val linkAdapter by lazy {
        TimelineThirdLinkEditAdapter(
            TimelineSubmitActivityLinkAdapterClosure2x1(this),
            TimelineSubmitActivityLinkAdapterClosure2x2(this)
        )
    }

    private val picTagBarAdapter by lazy {
        TimelinePicTagBarAdapter(TimelineSubmitActivityBarAdapterClosure2x1(this))
    }

    private val tagAdapter by lazy {
        TimelineSubmitTagListAdapter(tagActivityLauncher)
    }

    internal var coverMedia: Media? = null

    /**
     * One entry per current media, in the same order, with its upload status; the uploader
     * callbacks find entries by Media equality.
     */
    private val attachments = mutableListOf<AttachmentMedia>()


    private val picsClickListener = object : BasePicsAdapter.PicsClickListener {
        override fun onMediaClick(media: Media) {
            // The upload is cancelled before the media leaves the gallery. refreshPics then
            // rebuilds attachments without it, so a late callback for it finds no entry and
            // changes nothing.
            imageUploader.cancelUpload(media)
            gallery.removeMedia(media)
            refreshPics(gallery.medias)
        }

        override fun onRetryClick() {
            // A null result means there is nothing to retry, and the click is ignored.
            val failedOrWaitingMedia = picsAdapter?.prepareRetryMedia() ?: return
            uploadMedia(failedOrWaitingMedia)
        }

        override fun onAddClick(timeline: Timeline?) {}

        override fun onPreviewClick(media: Media, timeline: Timeline?) {
            gallery.previewFrom(this@TimelineSubmitActivity, media)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // In picture mode every result goes to the gallery and the whole list is redrawn. In link
        // mode only a single picked media is used, as the cover, and a null Intent is ignored.
        if (publishType == 1) {
            gallery.handleActivityResult(requestCode, resultCode, data)
            refreshPics(gallery.medias)
        } else {
            if (data == null) return
            gallery.getResultMedia(requestCode, resultCode, data)?.let {
                refreshCover(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, as dagger-android expects. The ARouter inject
        // must come before initViews, because configureAdapters branches on publishType.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        tagActivityLauncher = TagActivityLauncher(this)
        initViews()
    }

    private fun initViews() {
        binding.rvContent.layoutManager = layoutManager
        binding.rvContent.adapter = delegateAdapter
        configureAdapters(delegateAdapter)
        // The left title-bar view records an edit-exit event before closing, matching the back-key
        // path in onKeyDown.
        binding.titleBar.leftView?.clicks(scopeProvider)?.subscribe {
            trackEditExit()
            finish()
        }
        binding.titleBar.rightView?.clicks(scopeProvider)?.subscribe {
            submit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the uploader with this activity once the screen is gone.
        imageUploader.destroy(this)
    }

    private fun configureAdapters(delegateAdapter: DelegateAdapter) {
        // Picture mode shows tags, text, pictures (only once created) and the picture tag bar.
        // Every other mode shows only tags and the link editor.
        if (publishType == 1) {
            delegateAdapter.setAdapters(
                listOfNotNull(
                    tagAdapter,
                    contentAdapter,
                    picsAdapter,
                    picTagBarAdapter
                )
            )
        } else {
            delegateAdapter.setAdapters(
                listOf(
                    tagAdapter,
                    linkAdapter
                )
            )
        }
    }


    private fun refreshPics(medias: List<Media>) {
        // The previous adapter is passed in, which lets the factory build on it; the new one then
        // replaces the field.
        val newAdapter = BasePicsAdapter.create(
            this,
            medias,
            picsAdapter,
            picsClickListener,
        )
        picsAdapter = newAdapter

        syncAttachments(medias)
        newAdapter.medias = attachments

        // The picture-mode order is written out here rather than calling configureAdapters,
        // because newAdapter is known to be non-null at this point.
        delegateAdapter.setAdapters(
            listOf(
                tagAdapter,
                contentAdapter,
                newAdapter,
                picTagBarAdapter
            )
        )
        delegateAdapter.notifyDataSetChanged()

        // Everything not yet uploaded is queued, whether waiting, failed or still uploading. For
        // example, with three pictures of which one already succeeded, two are sent to
        // uploadMedia. media!! holds because syncAttachments always sets media.
        val uploadMedias =
            attachments.filter { it.loadingStatus != LoadingStatus.UPLOAD_SUCCESS }.map { it.media!! }
        uploadMedia(uploadMedias)

        // Each refresh replaces the uploader callbacks. hideLoading runs only after a success or
        // failure leaves the uploader idle, so the loading state lasts until the last queued
        // picture finishes.
        imageUploader.setCallbacks(
            onStart = {
                attachments.find { attachment -> attachment.media == it }?.let { attachment ->
                    attachment.loadingStatus = LoadingStatus.UPLOADING
                    delegateAdapter.notifyDataSetChanged()
                }
            },
            onSuccess = {
                attachments.find { attachment -> attachment.media == it }?.let { attachment ->
                    attachment.loadingStatus = LoadingStatus.UPLOAD_SUCCESS
                    delegateAdapter.notifyDataSetChanged()
                }
                if(imageUploader.isIdle()) {
                    hideLoading()
                }
            },
            onFailed = {
                attachments.find { attachment -> attachment.media == it }?.let { attachment ->
                    attachment.loadingStatus = LoadingStatus.UPLOAD_FAILED
                    delegateAdapter.notifyDataSetChanged()
                }
                if(imageUploader.isIdle()) {
                    hideLoading()
                }
            },
        )
    }

    internal fun refreshCover(media: Media) {
        coverMedia = media
        // Syncing a one-element list drops any earlier cover entry. Picking the same media again
        // keeps its previous status, so an already uploaded cover is not sent again.
        syncAttachments(listOf(media))
        linkAdapter.imageUri = media.uri
        linkAdapter.notifyDataSetChanged()

        val uploadMedias = attachments.filter { it.loadingStatus != LoadingStatus.UPLOAD_SUCCESS }.map { it.media!! }
        uploadMedia(uploadMedias)

        imageUploader.setCallbacks(
                onStart = {
                    attachments.find { attachment -> attachment.media == it }?.let { attachment ->
                        attachment.loadingStatus = LoadingStatus.UPLOADING
                    }
                },
                onSuccess = {
                    attachments.find { attachment -> attachment.media == it }?.let { attachment ->
                        attachment.loadingStatus = LoadingStatus.UPLOAD_SUCCESS
                        linkAdapter.showRetry = false
                        linkAdapter.notifyDataSetChanged()
                        showMessage("上传成功")
                    }
                    if(imageUploader.isIdle()) {
                        hideLoading()
                    }
                },
                onFailed = {
                    attachments.find { attachment -> attachment.media == it }?.let { attachment ->
                        attachment.loadingStatus = LoadingStatus.UPLOAD_FAILED
                        linkAdapter.showRetry = true
                        linkAdapter.notifyDataSetChanged()
                        showMessage("上传失败")
                    }
                    if(imageUploader.isIdle()) {
                        hideLoading()
                    }
                },
        )
    }

    private fun submit() {
        // At least one tag is required in both modes. Each failed check records its own message
        // through trackPublish before returning.
        if (tagAdapter.tagIds.isEmpty()) {
            trackPublish("请您至少添加1个话题")
            toast("请您至少添加1个话题")
            return
        }

        val content: String
        val ids: List<String>
        if (publishType == 1) {
            if (contentAdapter.content.trim().isEmpty()) {
                trackPublish("说点什么，内容不能为空")
                toast("说点什么，内容不能为空")
                return
            }

            // When picsAdapter is null the safe call yields null, and isNullOrEmpty lets a post
            // without pictures through.
            if (!picsAdapter?.failedOrWaitingMedia.isNullOrEmpty()) {
                trackPublish("有未上传成功的图片")
                toast("有未上传成功的图片")
                return
            }
            content = contentAdapter.content
            // Ids follow the adapter's order; a media without an id contributes an empty string.
            ids = picsAdapter?.medias?.map { it.media?.id ?: "" } ?: emptyList()

        } else {
            // In link mode only successfully uploaded covers count. A failed or still-uploading
            // cover leaves ids empty and stops at the cover check.
            val uploadedMedias = attachments.filter { it.loadingStatus == LoadingStatus.UPLOAD_SUCCESS }
            ids = uploadedMedias.map { it.media?.id ?: "" }

            if (ids.isEmpty()) {
                trackPublish("请上传封面")
                showMessage("请上传封面")
                return
            }
            if (linkAdapter.titleText.trim().isEmpty()) {
                trackPublish("请输入标题内容")
                showMessage("请输入标题内容")
                return
            }
            if (linkAdapter.linkText.trim().isEmpty()) {
                trackPublish("输入链接地址")
                showMessage("输入链接地址")
                return
            }
            if (!Pattern.matches(urlPattern, linkAdapter.linkText)) {
                trackPublish("链接地址不正确")
                showMessage("请输入正确的链接地址")
                return
            }
            // A link post is sent as a JSON string with "title" and "link" keys in place of plain
            // text.
            content = JSONObject().apply {
                put("title", linkAdapter.titleText)
                put("link", linkAdapter.linkText)
            }.toString()
        }

        // Reached only after every check for the mode has passed.
        trackPublish("ok")

        if (publishType == 1) {
            postTimeline(content, ids)
        } else {
            // Until the preference is set, link posts go through the hint dialog. Its first
            // callback stores the Boolean it receives under neverShowHintKey, and its second
            // callback performs the post.
            if (userSP.getBoolean(neverShowHintKey, false)) {
                postTimeline(content, ids)
            } else {
                CommonNeverShowHintDialog(this, "立即发布", "由于第三方平台可能还有内容限制，请发布后点击查看，确保内容可正常浏览。")
                    .show(
                        { userSP.setBoolean(neverShowHintKey, it) },
                        { postTimeline(content, ids) }
                    )
            }
        }
    }

    // Rebuilds the attachment list for the given medias, keeping the upload state of medias already known
    private fun syncAttachments(medias: List<Media>) {
        // Old entries are indexed by Media, so state carries over only for equal media. For
        // example, old [A success, B failed] and new [B, C] give [B failed, C waiting].
        val mediaMapping = mutableMapOf<Media, AttachmentMedia>()
        for (attachment in attachments.filter { it.media != null }) {
            mediaMapping[attachment.media!!] = attachment
        }
        attachments.clear()

        for (media in medias) {
            val attachment = mediaMapping[media]
            attachments.add(
                AttachmentMedia(
                    attachment = attachment?.attachment,
                    media = media,
                    loadingStatus = attachment?.loadingStatus ?: LoadingStatus.UPLOAD_WAITING
                )
            )
        }
    }

    private fun uploadMedia(validMedias: List<Media>) {
        // An empty list neither enqueues anything nor shows the progress dialog.
        if (validMedias.isEmpty()) {
            return
        }
        imageUploader.enqueueAll(validMedias)
        progressDialog.showWithMessage("正在上传...", 60)
    }

    private fun postTimeline(content: String, ids: List<String>) {
        val saEvent = SaOnEvent("AppMomentsPublishConfirm")
        saEvent.current_page = publishTitle
        saEvent.track2()
        // The tag ids are read from tagAdapter at send time, not when validation ran.
        presenter.submit(TimelinePayload(content, ids, tagAdapter.tagIds, publishType), scopeProvider)
    }

    /**
     * Reapplies the adapter set for the current publish type, with any picked pictures, after the
     * tags change.
     */
    override fun showTags(tags: List<TimelineTag>) {
        tagAdapter.replaceTags(tags)
        configureAdapters(delegateAdapter)
        delegateAdapter.notifyDataSetChanged()
    }

    override fun showTimeline(timeline: Timeline) {
        toast("已发布")
        trackPublishSuccess(timeline)
        // finish is delayed by 500 ms on the first child of the content view, so the toast can
        // show first.
        val contentView = this.findViewById<View>(android.R.id.content) as? ViewGroup
        val decorView = contentView?.getChildAt(0)
        decorView?.postDelayed({ finish() }, 500)
        // The publish button is disabled so the delay cannot lead to a second submit.
        binding.titleBar.rightView?.isEnabled = false
        timelineSource.publish(timeline)
    }

    override fun getScreenUrl(): String = buildPageUrl("/timeline/submit")

    override fun getTrackProperties(): JSONObject = buildScreenProperties("发布动态", publishTitle)

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key only adds tracking; returning the super result keeps the default back
        // behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            trackEditExit()
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun trackEditExit() {
        // Blank text counts as 0; otherwise the untrimmed length is used, so "  hi " gives 5.
        val textInputCount = if (contentAdapter.content.trim().isEmpty()) 0 else contentAdapter.content.length
        // Only pictures the adapter reports as uploaded are counted; a missing adapter gives 0.
        val pictureCount = if (picsAdapter?.uploadedMedia.isNullOrEmpty()) 0 else picsAdapter?.uploadedMedia?.size
        val topicCount = if (tagAdapter.tagIds.isEmpty()) 0 else tagAdapter.tagIds.size
        val saEvent = SaOnEvent("AppMomentsEditOut", editExitProperties(textInputCount.toString(), pictureCount ?: 0, topicCount))
        saEvent.current_page = publishTitle
        saEvent.track2()
    }

    private fun trackPublish(result: String) {
        val saEvent = SaOnEvent("AppMomentsPublish", publishProperties(result))
        saEvent.current_page = publishTitle
        saEvent.track2()
    }

    private fun trackPublishSuccess(timeline: Timeline) {
        val tagNames = mutableListOf<String>()
        for (timelineTag in timeline.tags) {
            // Tags without a title are left out of the tracked tag names.
            timelineTag.title?.let { tagNames.add(it) }
        }
        val saEvent = SaOnEvent("AppMomentsPublishSuc", publishSuccessProperties(timeline.id, timeline.typeName), tagNamesProperties(tagNames))
        saEvent.current_page = publishTitle
        saEvent.track2()
    }

    /**
     * Shown while the presenter's publish request is running.
     */
    override fun showLoading() = showProgressMessage("正在发布")
}
