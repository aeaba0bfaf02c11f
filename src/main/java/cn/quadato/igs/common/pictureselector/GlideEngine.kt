/*
 * A single PictureSelector image engine, made on the first getInstance call. Plain loads go
 * straight into the ImageView. The callback version decodes a Bitmap, tells the callback when
 * loading starts and ends, and also gives the bitmap to the long-image view when there is one.
 * Folder and grid thumbnails are decoded at a fixed square size and centre-cropped.
 */
package cn.quadato.igs.common.pictureselector

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * Loads the picker's grid, folder and preview images with Glide.
 */
class GlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        callback?.onShowLoading()
        // asBitmap is needed because ImageSource.cachedBitmap takes a Bitmap, and
        // BitmapImageViewTarget also expects one.
        Glide.with(context).asBitmap().load(url).into(object : BitmapImageViewTarget(imageView) {
            // The loading indicator is hidden on failure too, so it does not stay up;
            // longImageView is left as it was.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                callback?.onHideLoading()
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                super.onResourceReady(resource, transition)
                callback?.onHideLoading()
                // The same decoded bitmap appears in both imageView, through super, and
                // longImageView.
                longImageView?.setImage(ImageSource.cachedBitmap(resource))
            }
        })
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // Example: a 4000×3000 photo is scaled by max(180/4000, 180/3000) = 0.06 to 240×180, then
        // centreCrop keeps the middle 180×180.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so threads that call getInstance at the same
         * moment still get one instance.
         */
        private val shared by lazy { GlideEngine() }

        @JvmStatic
        fun getInstance(): GlideEngine = shared
    }
}
