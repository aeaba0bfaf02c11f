package cn.quadato.igs.ui.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import cn.quadato.igs.base.IGSProtocol
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.ControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequestBuilder
import java.io.File

/**
 * An image view (Fresco) that loads a picture from a URL, a Uri or a local file. The app's own
 * quadato:// image links are turned into the backend's image URL first. A positive width and
 * height make the picture decode at that size; a placeholder resource shows until it arrives.
 */
open class AsyncImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : SimpleDraweeView(context, attrs, defStyle) {

    fun load(url: String?) = loadImage(url)

    fun load(uri: Uri?) = loadImage(uri)

    fun load(url: String?, @DrawableRes placeholder: Int, width: Int, height: Int) =
        loadImage(url, placeholder, width, height)

    fun setImage(url: String?) = loadImage(url)

    fun setImageUrl(url: String?) = loadImage(url)

    fun loadAvatar(avatar: String?) = loadImage(avatar)

    fun loadImage(avatar: String?, @DrawableRes placeholder: Int = 0, width: Int = 0, height: Int = 0) =
        loadImage(avatar?.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) }, placeholder, width, height)

    fun loadImage(uri: Uri?, @DrawableRes placeholder: Int = 0, width: Int = 0, height: Int = 0) =
        loadImageWithListener(uri, placeholder, width, height, null)

    fun loadImageWithListener(
        url: String?, @DrawableRes placeholder: Int, width: Int, height: Int,
        listener: ControllerListener<ImageInfo>?
    ) = loadImageWithListener(url?.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) }, placeholder, width, height, listener)

    /**
     * Loads the picture and tells the listener when it has arrived or failed. A null Uri clears
     * the view, leaving the placeholder.
     */
    fun loadImageWithListener(
        uri: Uri?, @DrawableRes placeholder: Int, width: Int, height: Int,
        listener: ControllerListener<ImageInfo>?
    ) {
        if (placeholder != 0) {
            hierarchy.setPlaceholderImage(placeholder)
        }
        if (uri == null) {
            controller = null
            return
        }
        val realUri = IGSProtocol.toImageUri(uri, width, height)
        val requestBuilder = ImageRequestBuilder.newBuilderWithSource(realUri)
        if (width > 0 && height > 0) {
            requestBuilder.setResizeOptions(ResizeOptions(width, height))
        }
        controller = Fresco.newDraweeControllerBuilder()
            .setOldController(controller)
            .setImageRequest(requestBuilder.build())
            .setControllerListener(listener)
            .build()
    }

    /** Shows a picture file of this device, given by its path. */
    fun loadLocalImage(path: String?) {
        loadImage(path?.takeIf { it.isNotEmpty() }?.let { Uri.fromFile(File(it)) })
    }

    companion object {
        @JvmStatic
        fun load(view: AsyncImageView, uri: Uri?, @DrawableRes placeholder: Int, width: Int, height: Int) =
            view.loadImage(uri, placeholder, width, height)

        @JvmStatic
        fun load(view: AsyncImageView, url: String?, @DrawableRes placeholder: Int, width: Int, height: Int) =
            view.loadImage(url, placeholder, width, height)
    }
}
