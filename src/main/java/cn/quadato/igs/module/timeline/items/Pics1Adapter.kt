/*
 * Shows a timeline item's single picture as one rounded image. The image's height follows the
 * screen width, and its width follows the media's aspect ratio. When the media carries no size, a
 * listener resizes the view once the final image arrives. It also writes the decoded size back
 * into the media, so later binds take the direct load path. The helper made in
 * onCreateLayoutHelper is kept so that each bind can restyle its background from the base class
 * flags.
 */
package cn.quadato.igs.module.timeline.items

import android.content.Context
import android.graphics.drawable.Animatable
import android.view.ViewGroup

import cn.quadato.igs.base.util.DeviceUtils
import cn.quadato.igs.module.timeline.R
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.ui.vlayout.SingleLayoutHelperFix
import cn.quadato.igs.ui.widget.AsyncImageView

import com.alibaba.android.vlayout.LayoutHelper
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.generic.RoundingParams
import com.facebook.imagepipeline.image.ImageInfo

import org.jetbrains.anko.dimen

class Pics1Adapter(context: Context, timeline: Timeline?) : BasePicsAdapter(context, timeline) {

    /**
     * Set by onCreateLayoutHelper; while it is null, updateLayoutBackground changes nothing.
     */
    private var layoutHelper: SingleLayoutHelperFix? = null

    override fun onBindViewHolder(holder: PicsViewHolder, i: Int) {
        super.onBindViewHolder(holder, i)
        val context = holder.itemView.context
        val view = holder.imageView
        // A fresh RoundingParams on each bind gives all four corners the same 10dp radius.
        val roundingParams = RoundingParams()
        roundingParams.setCornersRadius(context.dimen(R.dimen.common_dp_10).toFloat())
        view.hierarchy.roundingParams = roundingParams

        // A missing media leaves both sizes at 0, so updateImageSize falls back to the 1.33 ratio.
        val media = medias.getOrNull(i)
        var width = media?.mediaValue?.width ?: 0
        var height = media?.mediaValue?.height ?: 0
        updateImageSize(view, width, height)
        //设置网络图片展示
        width = (view.layoutParams.height * view.aspectRatio).toInt()
        height = view.layoutParams.height
        val uri = media?.mediaValue?.uri
        // With known dimensions the view is already sized correctly, so a plain load with a white
        // placeholder is enough. Otherwise the size has to come from the decoded image.
        if ((media?.mediaValue?.width ?: 0) > 0 && (media?.mediaValue?.height ?: 0) > 0) {
            view.loadImage(uri, R.color.white, width, height)
        } else {
            view.loadImageWithListener(uri
                , R.color.transparent, width, height
                , object : BaseControllerListener<ImageInfo>() {

                    override fun onFailure(id: String?, throwable: Throwable?) {
                        super.onFailure(id, throwable)
                    }

                    override fun onIntermediateImageFailed(id: String?, throwable: Throwable?) {
                        super.onIntermediateImageFailed(id, throwable)
                    }

                    override fun onFinalImageSet(
                        id: String?,
                        imageInfo: ImageInfo?,
                        animatable: Animatable?
                    ) {
                        // Without ImageInfo the size stays unknown, and the view keeps the ratio
                        // it was given at bind time.
                        imageInfo ?: return
                        val width = imageInfo.width
                        val height = imageInfo.height
                        updateImageSize(view, width, height)
                        // Storing the decoded size on the media sends the next bind of this media
                        // down the plain load path.
                        media?.mediaValue?.width = width
                        media?.mediaValue?.height = height
                    }


                    override fun onIntermediateImageSet(
                        id: String?,
                        imageInfo: ImageInfo?
                    ) {
                        super.onIntermediateImageSet(id, imageInfo)
                    }

                })
        }

        updateLayoutBackground()
    }

    /**
     * Always one cell, even when medias is empty; the bind then works with a null media and uri.
     */
    override fun getItemCount(): Int = 1

    override fun onCreateLayoutHelper(): LayoutHelper {
        val layoutHelper = SingleLayoutHelperFix()
        // Margins are left edgePadding, top baseMarginTop, right baseMarginHorizontal and bottom
        // 0.
        layoutHelper.setMargin(edgePadding, baseMarginTop, baseMarginHorizontal, 0)
        // Uses the same background rule as updateLayoutBackground, but applies it at creation
        // without checking isReady.
        if (isComplete) layoutHelper.setBackgroundRes(android.R.color.white)
        else if (isVisible) layoutHelper.setBackgroundRes(R.drawable.bg_item_timeline_line_white)

        this.layoutHelper = layoutHelper
        return layoutHelper
    }

    /**
     * 宽高比 4比3
     */
    private fun updateImageSize(view: AsyncImageView, width: Int, height: Int) {
        // With the width left as WRAP_CONTENT, the aspect ratio set below turns the fixed height
        // into the drawn width.
        view.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        // The height is (screen width − 32dp) / 1.33. On a 1080px screen where 32dp is 96px, that
        // gives 984 / 1.33 ≈ 739px.
        view.layoutParams.height = ((DeviceUtils.getScreenWidth(view.context) - 
            context
            .dimen(R.dimen.common_dp_32)) / 1.33).toInt()
        if (width > 0 && height > 0) {
            var ratio = width.toFloat() / height
            // Ratios under 0.4 are raised to 0.4, so a 300×1000 image (ratio 0.3) is drawn at most
            // 2.5 times as tall as it is wide.
            if (ratio < 0.4) ratio = 0.4f
            view.aspectRatio = ratio
        } else view.aspectRatio = 1.33f
    }

    private fun updateLayoutBackground() {
        // Does nothing until isReady is set. isComplete takes precedence over isVisible, and when
        // neither is set the background stays as it was.
        if (!isReady) return
        if (isComplete) layoutHelper?.setBackgroundRes(android.R.color.white)
        else if (isVisible) layoutHelper?.setBackgroundRes(R.drawable.bg_item_timeline_line_white)
    }

}
