// Stand-in for BigImageViewer's FrescoImageViewFactory module, which no registry serves: shows animated images (GIF, animated WebP) with a Fresco drawee.
package com.github.piasy.biv.view

import android.content.Context
import android.net.Uri
import android.view.View
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import java.io.File

class FrescoImageViewFactory : ImageViewFactory() {

    override fun createAnimatedImageView(context: Context, imageType: Int, initScaleType: Int): View =
        SimpleDraweeView(context)

    override fun loadAnimatedContent(view: View, imageType: Int, imageFile: File) {
        if (view is SimpleDraweeView) {
            view.controller = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.fromFile(imageFile))
                .setAutoPlayAnimations(true)
                .build()
        }
    }
}
