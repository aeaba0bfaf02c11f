/*
 * Wraps the PictureSelector picker for taking and choosing images, and keeps the list of medias
 * shown on one screen. Static helpers in the companion open the camera, the multi-select picker or
 * the square-crop picker with a shared style, and decode the picker's result. Instance methods
 * keep medias and the picker's own localMedias in step. A caller opens the picker, then passes the
 * activity result to handleActivityResult or getResultMedia, which accept only the two pick
 * request codes. Preview methods hand the media URIs to ImagePreviewActivity.
 */
package cn.quadato.igs.common.pictureselector

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources

import androidx.fragment.app.Fragment

import cn.quadato.igs.common.attachment.Attachment
import cn.quadato.igs.common.attachment.toAttachmentFromMedia
import cn.quadato.igs.common.attachment.toMedia
import cn.quadato.igs.common.file.R
import cn.quadato.igs.common.preview.ImagePreviewActivity

import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureParameterStyle

class Gallery {
    companion object {
        /**
         * isOpenCompletedNumStyle is on only for count up to 9: count 3 gives true and count 12
         * gives false, while the default of 1 suits single-pick callers.
         */
        private fun createStyle(resources: Resources, count: Int = 1): PictureParameterStyle {
            var style = PictureParameterStyle()
            val commonPrimaryColor = R.color.commonPrimaryColor
            style.pictureStatusBarColor = resources.getColor(commonPrimaryColor)
            style.pictureTitleBarBackgroundColor = resources.getColor(commonPrimaryColor)
            style.pictureOriginalFontColor = resources.getColor(R.color.common_color_9b9b9b)
            style.isOpenCheckNumStyle = true
            style.isOpenCompletedNumStyle = count <= 9
            style.pictureCheckedStyle = R.drawable.common_selector_num_oval
            return style;
        }

        /**
         * Settings here replace any set earlier in the chain and are replaced by later calls, so
         * callers that want no compression call isCompress(false) after this.
         */
        private fun PictureSelectionModel.applyStyle(context: Context, count: Int = 1): PictureSelectionModel {
            val resources = context.resources
            return this
                .setPictureStyle(createStyle(resources, count))
                .isZoomAnim(true)
                .isOriginalImageControl(true)
                .isCompress(true)
                .compressQuality(100)
                .synOrAsy(true)
                .isGif(false)
                .isWebp(false)
                .isAndroidQTransform(true)
                .imageEngine(GlideEngine.getInstance())
                .isPreviewEggs(true)
        }

        /**
         * The picker result comes back with the caller's requestCode, which handleActivityResult
         * and getResultMedia accept only if it is CHOOSE_REQUEST or REQUEST_CAMERA.
         */
        private fun openMultiSelect(context: Context, selector: PictureSelector, selectMax: Int, requestCode: Int) {
            selector.openGallery(PictureMimeType.ofImage())
                .filterMaxFileSize(20 * 1024L)
                .maxSelectNum(selectMax)
                .isWebp(false)
                .isBmp(false)
                .selectionMode(PictureConfig.MULTIPLE)
                .applyStyle(context, selectMax)
                .isCompress(false)
                .forResult(requestCode)
        }

        private fun openCamera(context: Context, selector: PictureSelector, requestCode: Int) {
            selector.openCamera(PictureMimeType.ofImage())
                .applyStyle(context)
                .isCompress(false)
                .forResult(requestCode)
        }

        /**
         * compressQuality is set again after applyStyle because applyStyle sets it to 100, and
         * only the last call takes effect. Compression stays on here, since the isCompress(true)
         * from applyStyle is not turned off. selectData is passed as the picker's selection data,
         * so the picker opens with those items already chosen.
         */
        private fun openPreviewImages(context: Context, selector: PictureSelector, selectMax: Int, selectData: List<LocalMedia>, quality: Int) {
            selector.openGallery(PictureMimeType.ofImage())
                .filterMaxFileSize(20 * 1024L)
                .maxSelectNum(selectMax)
                .selectionMode(PictureConfig.MULTIPLE)
                .compressQuality(quality)
                .selectionData(selectData)
                .isPreviewImage(true)
                .applyStyle(context, selectMax)
                .compressQuality(quality)
                .forResult(PictureConfig.CHOOSE_REQUEST)
        }

        @JvmStatic
        fun isPickRequest(requestCode: Int) = requestCode == PictureConfig.CHOOSE_REQUEST
                || requestCode == PictureConfig.REQUEST_CAMERA

        /**
         * Anything but RESULT_OK yields an empty list, so callers need not check the result code
         * themselves.
         */
        private fun obtainLocalMedia(resultCode: Int, data: Intent?): List<LocalMedia> {
            if (resultCode != Activity.RESULT_OK) {
                return emptyList()
            }
            return PictureSelector.obtainMultipleResult(data)
        }

        @JvmStatic
        fun obtainMedia(resultCode: Int, data: Intent) = obtainLocalMedia(resultCode, data)
            .map { it.localMediaToMedia() }

        /**
         * Throws IllegalArgumentException when both hosts are null; when both are given, the
         * fragment is used. The crop is fixed at 1:1, and isOriginalImageControl(false) follows
         * applyStyle to undo the true it sets.
         */
        private fun openCropGallery(fragment: Fragment? = null, activity: Activity? = null) {
            if (fragment == null && activity == null) {
                throw IllegalArgumentException("fragment和activity不能都为空")
            }

            // The !! is reached only when fragment is null, and the check above then guarantees
            // activity is not.
            val context = fragment?.requireContext() ?: activity!!
            with(if (fragment != null) PictureSelector.create(fragment) else PictureSelector.create(activity)) {
                openGallery(PictureMimeType.ofImage())
                    .filterMaxFileSize(20 * 1024L)
                    .selectionMode(PictureConfig.SINGLE)
                    .isEnableCrop(true)
                    // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropFrame(true)
                    // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .showCropGrid(false)
                    .withAspectRatio(1, 1)
                    .compressQuality(100)
                    .applyStyle(context)
                    .isOriginalImageControl(false)
                    .forResult(PictureConfig.CHOOSE_REQUEST)
            }
        }

        /**
         * Works like openCropGallery but shows the crop grid, and it leaves the original-image
         * control from applyStyle switched on.
         */
        private fun openCropGridGallery(fragment: Fragment? = null, activity: Activity? = null) {
            if (fragment == null && activity == null) {
                throw IllegalArgumentException("fragment和activity不能都为空")
            }

            val context = fragment?.requireContext() ?: activity!!
            if (fragment != null) {
                PictureSelector.create(fragment)
            } else {
                PictureSelector.create(activity)
            }.openGallery(PictureMimeType.ofImage())
                .filterMaxFileSize(20 * 1024L)
                .selectionMode(PictureConfig.SINGLE)
                .isEnableCrop(true)
                // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropFrame(true)
                // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .showCropGrid(true)
                .withAspectRatio(1, 1)
                .compressQuality(100)
                .applyStyle(context)
                .forResult(PictureConfig.CHOOSE_REQUEST)
        }

        @JvmStatic
        fun openCamera(activity: Activity, requestCode: Int) {
            // Inside with, this is the selector, so the call resolves to the private
            // three-argument openCamera.
            with(PictureSelector.create(activity)) {
                openCamera(activity, this, requestCode)
            }
        }

        @JvmStatic
        fun openCamera(fragment: Fragment, requestCode: Int) {
            with(PictureSelector.create(fragment)) {
                openCamera(fragment.requireContext(), this, requestCode)
            }
        }

        @JvmStatic
        fun openMultiSelect(activity: Activity, selectMax: Int, requestCode: Int) {
            with(PictureSelector.create(activity)) {
                openMultiSelect(activity, this, selectMax, requestCode)
            }
        }

        @JvmStatic
        fun openMultiSelect(fragment: Fragment, selectMax: Int, requestCode: Int) {
            with(PictureSelector.create(fragment)) {
                openMultiSelect(fragment.requireContext(), this, selectMax, requestCode)
            }
        }

        fun previewImages(context: Context, images: ArrayList<String>, index: Int = 0) {
            ImagePreviewActivity.open(context, images, index)
        }

        fun previewMedias(context: Context, medias: List<Media>, index: Int = 0) {
            ImagePreviewActivity.open(
                context = context,
                images = ArrayList(medias.map { it.uri.toString() }),
                index = index
            )
        }
    }

    /**
     * Holds every media shown on the screen. localMedias holds only the picker's last selection,
     * which is passed back to the picker as its selection data.
     */
    val medias = mutableListOf<Media>()
    private var localMedias = mutableListOf<LocalMedia>()

    fun addUrls(urls: List<String>) {
        medias.addAll(
            urls.map {
                Media(isLocal = false, path = it)
            }
        )
    }

    fun addAttachments(attachments: List<Attachment>) {
        medias.addAll(
            attachments.map {
                it.toMedia()
            }
        )
    }

    /**
     * Only medias with a non-empty id are converted; the others are dropped.
     */
    fun getAttachments() = medias.filter { !it.id.isNullOrEmpty() }
        .map { it.toAttachmentFromMedia }

    /**
     * A local entry is removed only when the given media is remote and the key of that entry,
     * after conversion, equals the media's key.
     */
    fun removeMedia(media: Media) {
        medias.remove(media)
        localMedias.removeAll { media.isRemote && media.key == it.localMediaToMedia().key }
    }

    fun openCropFrame(activity: Activity) {
        openCropGallery(null, activity)
    }

    fun openCropGrid(activity: Activity) {
        openCropGridGallery(null, activity)
    }

    fun openCropGrid(fragment: Fragment) {
        openCropGridGallery(fragment, null)
    }

    /**
     * The activity variant uses compress quality 80 and the fragment variant uses 100. Both reopen
     * the picker with localMedias as its selection data and report under CHOOSE_REQUEST.
     */
    fun openMultiSelect(activity: Activity, selectMax: Int = 3) {
        openPreviewImages(activity, PictureSelector.create(activity),
            selectMax, localMedias, 80)
    }

    fun openMultiSelect(fragment: Fragment, selectMax: Int = 3) {
        openPreviewImages(fragment.requireContext(), PictureSelector.create(fragment),
            selectMax, localMedias, 100)
    }

    /**
     * 处理[Activity#onActivityResult]回调，并返回选择结果
     *
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 结果数据
     *
     * @return Pair<List<Media>, List<Media>>，其中第一个List<Media>表示新增的图片，
     * 第二个 List<Media> 表示移除的图片
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Pair<List<Media>, List<Media>> {
        // Returns two empty lists for an unknown request code, a result that is not RESULT_OK or
        // null data, and the media list is left as it was.
        if (!isPickRequest(requestCode)|| resultCode != Activity.RESULT_OK || data == null) return emptyList<Media>() to emptyList()
        // key!! throws if a remote media has no key.
        val remoteMediaMap = medias.filter { it.isRemote } // 取出远程图片
            .associateBy { it.key!! } // 转为Map
        medias.removeAll(remoteMediaMap.values) // 移除全部远程图片
        localMedias.clear() // 清空本地图片
        // Only a RESULT_OK result reaches here, so its selection replaces the earlier one.
        localMedias.addAll(obtainLocalMedia(resultCode, data)) // 添加新的本地图片

        // Each picked item is passed to mergeLocalMedia together with remoteMediaMap, and the
        // results become the new tail of medias.
        val mergerMedias = localMedias.map { local -> local.mergeLocalMedia(remoteMediaMap) }
        medias.addAll(mergerMedias) // 添加新的全部图片

        // Both differences go by equality. With old remote values [X, Z] and merged [X, Y], the
        // result is added [Y] and removed [Z]; an item equal to an old remote one appears in
        // neither list.
        return (mergerMedias - remoteMediaMap.values) to (remoteMediaMap.values - mergerMedias)
    }

    /**
     * Returns only the first picked item. A non-pick request code, a result other than RESULT_OK
     * or an empty selection gives null, and neither medias nor localMedias is changed.
     */
    fun getResultMedia(requestCode: Int, resultCode: Int, data: Intent): Media? {
        if (!isPickRequest(requestCode))
            return null
        val localMedia = obtainLocalMedia(resultCode, data)
        return if (localMedia.isNotEmpty()) {
            localMedia[0].localMediaToMedia()
        } else null
    }

    /**
     * 预览所有图片
     */
    fun previewAll(context: Context, index: Int = 0) {
        ImagePreviewActivity.open(context, ArrayList(medias.map { it.uri.toString() }), index)
    }

    /**
     * 从指定图片预览
     *
     * @param context context
     * @param defaultPositionMedia 默认的图片
     */
    fun previewFrom(context: Context, defaultPositionMedia: Media) {
        // indexOf goes by equality, so a media not in the list opens the preview at index 0.
        var index = medias.indexOf(defaultPositionMedia)
        if (index == -1) {
            index = 0
        }
        ImagePreviewActivity.open(context,
            images = ArrayList(medias.map { it.uri.toString() }),
            index = index)
    }
}
