/*
 * Collects Fresco display and request options through chained setters and applies them to an
 * ordinary ImageView when into() is called. Each setter only stores a value and returns the same
 * loader, so nothing is built until into() runs. into() then builds a hierarchy, an image request
 * and a controller, installs them on a DraweeHolder and shows the holder's top-level drawable in
 * the view. The holder is kept from an earlier into() call, found in the view's tag, or newly
 * created and stored there. An inner dispatcher forwards the view's attach, detach and touch
 * events to that holder, and an optional aspect ratio can resize the view's layout params.
 */
package cn.quadato.igs.common.pictureselector

import android.content.Context
import android.graphics.ColorFilter
import android.graphics.Point
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.facebook.common.util.UriUtil
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.ControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.interfaces.DraweeController
import com.facebook.drawee.interfaces.DraweeHierarchy
import com.facebook.drawee.view.DraweeHolder
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.facebook.imagepipeline.request.Postprocessor
import java.io.File

/**
 * Builder-style helper that loads an image with Fresco into a plain ImageView through a DraweeHolder.
 */
class FrescoLoader private constructor(context: Context) {

    /**
     * Keeps the application context rather than the one passed in, so the loader holds no
     * Activity. It is used only by the *ResId setters to resolve drawables at call time; into()
     * builds the hierarchy with the view's own resources.
     */
    private val context: Context = context.applicationContext

    /**
     * Null until into() finds or creates a holder. Once set it stays set, so later into() calls on
     * the same loader take the rebuild branch instead of creating a new holder.
     */
    private var draweeHolder: DraweeHolder<DraweeHierarchy>? = null
    /**
     * Created lazily on the first branch of into() and then reused. Because it is an inner class,
     * it always forwards to whatever draweeHolder holds at event time.
     */
    private var dispatcher: DraweeHolderDispatcher? = null

    // fresco构建详细属性
    private var temporaryDetachEnabled = false
    /**
     * Required: into() returns without doing anything while this is null.
     */
    private var uri: Uri? = null
    /**
     * Optional smaller image requested alongside the main one; only added to the controller when
     * non-null.
     */
    private var lowResUri: Uri? = null
    private var resizeOptions: ResizeOptions? = null
    private var autoRotate = false
    /**
     * Width divided by height, as used by the layout math in into(). Zero, the default, skips
     * resizing entirely.
     */
    private var aspectRatio = 0f
    /**
     * Chooses which layout dimension into() derives: true computes height from width, false
     * computes width from height.
     */
    private var aspectRatioByWidth = true

    /**
     * Fade duration handed to the hierarchy builder, in milliseconds.
     */
    private var fadeDuration = 300

    private var placeholderImage: Drawable? = null
    private var placeholderScaleType: ScalingUtils.ScaleType =
        GenericDraweeHierarchyBuilder.DEFAULT_SCALE_TYPE

    private var retryImage: Drawable? = null
    private var retryScaleType: ScalingUtils.ScaleType =
        GenericDraweeHierarchyBuilder.DEFAULT_SCALE_TYPE

    private var failureImage: Drawable? = null
    private var failureScaleType: ScalingUtils.ScaleType =
        GenericDraweeHierarchyBuilder.DEFAULT_SCALE_TYPE

    private var progressBarImage: Drawable? = null
    /**
     * Declared val and has no setter, so the progress bar always uses the builder's default scale
     * type.
     */
    private val progressBarScaleType: ScalingUtils.ScaleType =
        GenericDraweeHierarchyBuilder.DEFAULT_SCALE_TYPE

    private var actualImageScaleType: ScalingUtils.ScaleType =
        GenericDraweeHierarchyBuilder.DEFAULT_ACTUAL_IMAGE_SCALE_TYPE

    /**
     * Fresco applies this point when the actual image scale type is FOCUS_CROP, which
     * convertScaleType produces from ImageView.ScaleType.MATRIX.
     */
    private var focusPoint: PointF? = null

    private var colorFilter: ColorFilter? = null

    private var background: Drawable? = null

    private var overlays: List<Drawable>? = null

    private var pressedStateOverlay: Drawable? = null

    /**
     * Shared by every rounding, border, padding and overlay-color setter. The first of them
     * creates it and the rest modify the same instance, so their effects accumulate.
     */
    private var roundingParams: RoundingParams? = null

    private var tapToRetryEnabled = false

    private var autoPlayAnimations = false

    private var retainImageOnFailure = false

    private var progressiveRenderingEnabled = false

    private var localThumbnailPreviewsEnabled = false

    private var postprocessor: Postprocessor? = null

    private var controllerListener: ControllerListener<ImageInfo>? = null

    /**
     * Loads the configured image into the target view.
     *
     * @param view The target view for the image to be loaded into.
     */
    fun into(view: ImageView?) {
        //判空动作
        if (view == null) {
            // A null view leaves everything untouched, including any holder already cached in this
            // loader.
            return
        }
        if (uri == null) {
            // Without a source there is nothing to request, so the view is left as it was and no
            // holder is created.
            return
        }
        // 复用已绑定到 view 上的 DraweeHolder
        if (draweeHolder == null) {
            // Reuses a holder that another call stored on this view, so repeated loads into a
            // recycled view share one holder.
            val tag: Any? = TagCompat.getTag(view)
            if (tag is DraweeHolder<*>) {
                draweeHolder = tag as DraweeHolder<DraweeHierarchy>
            }
        }
        // Still null means neither this loader nor the view's tag had a holder: build everything
        // fresh and wire up the listeners once.
        if (draweeHolder == null) {
            draweeHolder = DraweeHolder.create(null, view.context)
            if (dispatcher == null) {
                dispatcher = DraweeHolderDispatcher()
            }
            val hierarchy = GenericDraweeHierarchyBuilder(view.resources)
                .setPlaceholderImage(placeholderImage)
                .setPlaceholderImageScaleType(placeholderScaleType)
                .setFailureImage(failureImage)
                .setFailureImageScaleType(failureScaleType)
                .setProgressBarImage(progressBarImage)
                .setProgressBarImageScaleType(progressBarScaleType)
                .setRetryImage(retryImage)
                .setRetryImageScaleType(retryScaleType)
                .setFadeDuration(fadeDuration)
                .setActualImageFocusPoint(focusPoint)
                .setActualImageColorFilter(colorFilter)
                .setActualImageScaleType(actualImageScaleType)
                .setBackground(background)
                .setOverlays(overlays)
                .setPressedStateOverlay(pressedStateOverlay)
                .setRoundingParams(roundingParams)
                .build()
            // The hierarchy must be set before the controller below, since the controller draws
            // into it.
            draweeHolder?.hierarchy = hierarchy
            // uri was checked non-null at the top of into(), so the !! cannot fail here.
            val request = ImageRequestBuilder.newBuilderWithSource(uri!!)
                .setAutoRotateEnabled(autoRotate)
                .setLocalThumbnailPreviewsEnabled(localThumbnailPreviewsEnabled)
                .setPostprocessor(postprocessor)
                .setProgressiveRenderingEnabled(progressiveRenderingEnabled)
                .setResizeOptions(resizeOptions)
                .build()

            // On a freshly created holder the old controller is normally null; it is passed anyway
            // so that builder can reuse one if present.
            val controller = Fresco.newDraweeControllerBuilder()
                .setAutoPlayAnimations(autoPlayAnimations)
                .setControllerListener(controllerListener)
                .setImageRequest(request)
                .setOldController(draweeHolder?.controller)
                .setRetainImageOnFailure(retainImageOnFailure)
                .setTapToRetryEnabled(tapToRetryEnabled)
                .apply {
                    // fromUri gets a non-null Uri inside let.
                    lowResUri?.let { setLowResImageRequest(ImageRequest.fromUri(it)!!) }
                }
                .build()
            draweeHolder?.controller = controller
            // With temporary detach enabled, the dispatcher is handed to ViewCompat instead of
            // being registered for attach-state events on the view.
            if (temporaryDetachEnabled) {
                ViewCompat.setTemporaryDetachListener(view, dispatcher!!)
            } else {
                // A view that implements TemporaryDetachListener gets the dispatcher so it can
                // report its own attach and detach calls.
                if (view is TemporaryDetachListener) {
                    view.setTemporaryDetachListener(dispatcher)
                }
                // Attach-state listeners only report future attach events, so an already attached
                // view must be announced by hand; the check runs before the listener is added.
                if (isViewAttached(view)) {
                    dispatcher!!.onViewAttachedToWindow(view)
                }
                view.addOnAttachStateChangeListener(dispatcher!!)
            }
            // Replaces any touch listener already on the view, so the holder receives taps, which
            // tap-to-retry depends on.
            view.setOnTouchListener(dispatcher)
            // Stored in the tag so a later loader can find this holder on the same view.
            draweeHolder?.let { TagCompat.setTag(view, it) }
        } else {
            // Reached when this loader already had a holder or found one in the tag. Listeners
            // registered earlier stay in place, so only the hierarchy and controller are rebuilt.
            draweeHolder?.run {
                // Detaches first so the current controller releases its image before being
                // replaced.
                onDetach()
                val hierarchy =
                    GenericDraweeHierarchyBuilder(view.resources)
                        .setPlaceholderImage(placeholderImage)
                        .setPlaceholderImageScaleType(placeholderScaleType)
                        .setFailureImage(failureImage)
                        .setFailureImageScaleType(failureScaleType)
                        .setProgressBarImage(progressBarImage)
                        .setProgressBarImageScaleType(progressBarScaleType)
                        .setRetryImage(retryImage)
                        .setRetryImageScaleType(retryScaleType)
                        .setFadeDuration(fadeDuration)
                        .setActualImageFocusPoint(focusPoint)
                        .setActualImageColorFilter(colorFilter)
                        .setActualImageScaleType(actualImageScaleType)
                        .setBackground(background)
                        .setOverlays(overlays)
                        .setPressedStateOverlay(pressedStateOverlay)
                        .setRoundingParams(roundingParams)
                        .build()
                // Same hierarchy options as the first branch, so both paths display identically
                // for the same settings.
                setHierarchy(hierarchy)
                val request = ImageRequestBuilder
                    .newBuilderWithSource(uri!!)
                    .setAutoRotateEnabled(autoRotate)
                    .setLocalThumbnailPreviewsEnabled(localThumbnailPreviewsEnabled)
                    .setPostprocessor(postprocessor)
                    .setProgressiveRenderingEnabled(progressiveRenderingEnabled)
                    .setResizeOptions(resizeOptions)
                    .build()
                // The holder's current controller is passed as the old one, letting the builder
                // reuse it for the new request.
                val newController = Fresco.newDraweeControllerBuilder()
                    .setAutoPlayAnimations(autoPlayAnimations)
                    .setControllerListener(controllerListener)
                    .setImageRequest(request)
                    .setOldController(controller)
                    .setRetainImageOnFailure(retainImageOnFailure)
                    .setTapToRetryEnabled(tapToRetryEnabled)
                    .apply {
                        lowResUri?.let { setLowResImageRequest(ImageRequest.fromUri(it)!!) }
                    }
                    .build()
                // The holder stays detached after onDetach above unless the view is on screen now;
                // otherwise the attach listener attaches it later.
                setController(newController)
                // Re-attaches only a visible view, which starts the new request.
                if (isViewAttached(view)) {
                    onAttach()
                }
            }

        }
        //重新布局Layout
        if (aspectRatio != 0f) {
            // Views without layout params yet are skipped, and no resize happens.
            val layoutParams = view.layoutParams
            if (layoutParams != null) {
                var width = layoutParams.width
                var height = layoutParams.height
                // Width-based example: width 300 and ratio 1.5 give height (300 / 1.5 + 0.5) =
                // 200.5, truncated to 200.
                if (aspectRatioByWidth) {
                    // Only a positive fixed width paired with a height of exactly 0 qualifies;
                    // wrap_content, match_parent or an explicit height fall to the else branch.
                    if (width > 0 && height == 0) {
                        height = (width * 1.0 / aspectRatio + 0.5).toInt()
                    } else {
                        // -1 marks that no size could be derived, and the check below then skips
                        // the layout change.
                        height = -1
                        width = height
                    }
                } else {
                    // Height-based example: height 200 and ratio 1.5 give width (200 * 1.5 + 0.5)
                    // = 300.5, truncated to 300.
                    if (height > 0 && width == 0) {
                        width = (height * aspectRatio + 0.5).toInt()
                    } else {
                        height = -1
                        width = height
                    }
                }
                // Only a derived size is written back, and requestLayout makes the new params take
                // effect.
                if (width != -1 && height != -1) {
                    layoutParams.width = width
                    layoutParams.height = height
                    view.requestLayout()
                }
            }
        }
        // 显示 DraweeHolder 的顶层 Drawable
        view.setImageDrawable(draweeHolder!!.topLevelDrawable)
    }

    /**
     * Stores the source only; nothing loads until into() is called.
     */
    fun setUri(uri: Uri?): FrescoLoader {
        this.uri = uri
        return this
    }

    /**
     * Builds a Uri with Fresco's local-resource scheme and the decimal resource id as its path, so
     * the pipeline reads the image from app resources.
     */
    fun setResId(resId: Int): FrescoLoader {
        return setUri(
            Uri.Builder().scheme(UriUtil.LOCAL_RESOURCE_SCHEME).path(resId.toString())
                .build()
        )
    }

    /**
     * Converts the file to a file-scheme Uri for the pipeline.
     */
    fun setFile(file: File?): FrescoLoader {
        return setUri(Uri.fromFile(file))
    }

    /**
     * Parses the string as-is; any scheme the pipeline accepts can be used.
     */
    fun setUrl(url: String?): FrescoLoader {
        return setUri(Uri.parse(url))
    }

    /**
     * Set true to set the local thumbnail previews for the fetched images. The default value is false.
     */
    fun setLocalThumbnailPreviewsEnabled2(enabled: Boolean): FrescoLoader {
        // Copied onto the image request in into().
        this.localThumbnailPreviewsEnabled = enabled
        return this
    }

    /**
     * Specifies a low resolution request if desired.
     */
    fun setLowResResId(resId: Int): FrescoLoader {
        // Same resource Uri form as setResId, but for the low-resolution request.
        return setLowResUri(
            Uri.Builder().scheme(UriUtil.LOCAL_RESOURCE_SCHEME).path(resId.toString())
                .build()
        )
    }

    /**
     * Passing null removes the low-resolution request from the next into().
     */
    fun setLowResUri(uri: Uri?): FrescoLoader {
        lowResUri = uri
        return this
    }

    fun setLowResFile(file: File?): FrescoLoader {
        return setLowResUri(Uri.fromFile(file))
    }

    fun setLowResUrl(url: String?): FrescoLoader {
        return setLowResUri(Uri.parse(url))
    }

    /**
     * Specifies an overlay drawable resource ID.
     */
    fun setOverlayResId(resId: Int): FrescoLoader {
        // The drawable is resolved immediately from the application context's resources, not when
        // into() runs.
        return setOverlay(context.resources.getDrawable(resId))
    }

    fun setOverlay(drawable: Drawable?): FrescoLoader {
        // A null drawable becomes a null list, which clears all overlays instead of adding an
        // empty entry.
        val singletonList = drawable?.let { listOf(it) }
        return setOverlays2(singletonList)
    }

    /**
     * Creates the shared rounding params if needed and sets their overlay color; other rounding
     * settings already made are kept.
     */
    fun setOverlayColor(color: Int): FrescoLoader {
        if (roundingParams == null) {
            roundingParams = RoundingParams()
        }
        roundingParams!!.setOverlayColor(color)
        return this
    }

    /**
     * Replaces the whole overlay list; it is not merged with earlier calls.
     */
    fun setOverlays2(overlays: List<Drawable>?): FrescoLoader {
        this.overlays = overlays
        return this
    }

    /**
     * Padding is stored on the shared rounding params, creating them if no rounding setter ran
     * before.
     */
    fun setPadding(padding: Float): FrescoLoader {
        if (roundingParams == null) {
            roundingParams = RoundingParams()
        }
        roundingParams!!.setPadding(padding)
        return this
    }

    /**
     * Specifies a placeholder drawable resource id.
     */
    fun setPlaceholderResId(resId: Int): FrescoLoader {
        return setPlaceholder(context.resources.getDrawable(resId))
    }

    fun setPlaceholder(drawable: Drawable?): FrescoLoader {
        placeholderImage = drawable
        return this
    }

    /**
     * Specifies the placeholder scale type.
     */
    fun setPlaceholderScaleType(type: ImageView.ScaleType): FrescoLoader {
        // Maps the ImageView scale type to Fresco's; unmapped values fall back to the default
        // placeholder type.
        placeholderScaleType = convertScaleType(type, GenericDraweeHierarchyBuilder.DEFAULT_SCALE_TYPE)
        return this
    }

    /**
     * Specifies a postprocessor for the image request.
     */
    @Deprecated("")
    fun setPostprocessor2(postprocessor: Postprocessor?): FrescoLoader {
        // Applied to the image request in into(); null removes any earlier postprocessor.
        this.postprocessor = postprocessor
        return this
    }

    /**
     * Sets a pressed state overlay drawable resource id.
     */
    fun setPressedStateOverlayResId(pressedResId: Int): FrescoLoader {
        return setPressedStateOverlay2(context.resources.getDrawable(pressedResId))
    }

    /**
     * Wraps the drawable in a StateListDrawable with only a pressed state, so it shows only while
     * the view is pressed; null clears it.
     */
    fun setPressedStateOverlay2(drawable: Drawable?): FrescoLoader {
        if (drawable == null) {
            pressedStateOverlay = null
        } else {
            val types = StateListDrawable()
            types.addState(intArrayOf(android.R.attr.state_pressed), drawable)
            pressedStateOverlay = types
        }
        return this
    }

    fun setProgressBarResId(resId: Int): FrescoLoader {
        return setProgressBar(context.resources.getDrawable(resId))
    }

    fun setProgressBar(drawable: Drawable?): FrescoLoader {
        progressBarImage = drawable
        return this
    }

    /**
     * Specifies the placeholder scaleType compat.
     */
    fun setPlaceholderScaleTypeCompat(type: ImageView.ScaleType): FrescoLoader {
        // Produces the same result as setPlaceholderScaleType.
        placeholderScaleType = convertScaleType(type, GenericDraweeHierarchyBuilder.DEFAULT_SCALE_TYPE)
        return this
    }

    /**
     * Set the progressive rendering is enabled. Default is false.
     */
    fun setProgressiveRenderingEnabled2(enabled: Boolean): FrescoLoader {
        this.progressiveRenderingEnabled = enabled
        return this
    }

    /**
     * Sets the target width and height to decode the image.
     */
    fun setResize(width: Int, height: Int): FrescoLoader {
        // Stored as ResizeOptions on the image request so the pipeline decodes toward this size
        // instead of the full bitmap.
        resizeOptions = ResizeOptions(width, height)
        return this
    }

    /**
     * Sets the target width and height to decode the image.
     */
    fun setResizeFromPoint(size: Point): FrescoLoader {
        // Uses the point's x as width and y as height.
        resizeOptions = ResizeOptions(size.x, size.y)
        return this
    }

    /**
     * Sets the scale type applied to the actual image.
     */
    fun setActualImageScaleType2(scaleType: ImageView.ScaleType): FrescoLoader {
        // Converted like the other scale types, but falls back to the builder's default
        // actual-image scale type rather than the plain default.
        actualImageScaleType = convertScaleType(scaleType, GenericDraweeHierarchyBuilder.DEFAULT_ACTUAL_IMAGE_SCALE_TYPE)
        return this
    }

    /**
     * Sets whether the previous image is retained when loading fails.
     */
    fun setRetainImageOnFailure2(enabled: Boolean): FrescoLoader {
        // Handed to the controller builder in into().
        retainImageOnFailure = enabled
        return this
    }

    /**
     * Set the automatic play at animations, default is false
     */
    fun setAutoPlayAnimations2(enabled: Boolean): FrescoLoader {
        // Handed to the controller builder, which starts animated images on their own when true.
        autoPlayAnimations = enabled
        return this
    }

    /**
     * Set the resource id of a retry drawable.
     */
    fun setRetryResId(resId: Int): FrescoLoader {
        return setRetry(context.resources.getDrawable(resId))
    }

    fun setAutoRotateEnabled2(enabled: Boolean): FrescoLoader {
        // Copied onto the image request as its auto-rotate setting.
        autoRotate = enabled
        return this
    }

    /**
     * Set the retry drawable.
     */
    fun setRetry(drawable: Drawable?): FrescoLoader {
        retryImage = drawable
        return this
    }

    fun setRetryScaleType(type: ImageView.ScaleType): FrescoLoader {
        // Converted to Fresco's scale type with the plain default as fallback.
        retryScaleType = convertScaleType(type, GenericDraweeHierarchyBuilder.DEFAULT_SCALE_TYPE)
        return this
    }

    fun setBackgroundResId(resId: Int): FrescoLoader {
        // Resolved immediately from the application context's resources.
        return setBackground2(context.resources.getDrawable(resId))
    }

    fun setBackground2(background: Drawable?): FrescoLoader {
        this.background = background
        return this
    }

    /**
     * Turns the shared rounding params into circle mode; border, padding and overlay settings on
     * them are kept.
     */
    fun roundAsCircle(): FrescoLoader {
        if (roundingParams == null) {
            roundingParams = RoundingParams()
        }
        roundingParams?.setRoundAsCircle(true)
        return this
    }

    /**
     * Sets the border color and width.
     */
    fun setBorder(color: Int, width: Float): FrescoLoader {
        // Sets border color and width together on the shared rounding params.
        if (roundingParams == null) {
            roundingParams = RoundingParams()
        }
        roundingParams!!.setBorder(color, width)
        return this
    }

    /**
     * Specifies the rounding method to bitmap-only.
     */
    fun setBitmapOnlyRounding(): FrescoLoader {
        // Selects bitmap-only rounding on the shared rounding params, leaving radii and borders as
        // they are.
        if (roundingParams == null) {
            roundingParams = RoundingParams()
        }
        roundingParams!!.setRoundingMethod(RoundingParams.RoundingMethod.BITMAP_ONLY)
        return this
    }

    /**
     * Sets a border color.
     */
    fun setBorderColor(color: Int): FrescoLoader {
        // Changes only the border color; any border width set earlier is kept.
        if (roundingParams == null) {
            roundingParams = RoundingParams()
        }
        roundingParams!!.setBorderColor(color)
        return this
    }

    /**
     * Specifies the rounding method to overlayColor.
     */
    fun setOverlayColorRounding(): FrescoLoader {
        // Selects overlay-color rounding, which pairs with the color given to setOverlayColor.
        if (roundingParams == null) {
            roundingParams = RoundingParams()
        }
        roundingParams!!.setRoundingMethod(RoundingParams.RoundingMethod.OVERLAY_COLOR)
        return this
    }

    /**
     * Sets the border width.
     */
    fun setBorderWidth(width: Float): FrescoLoader {
        // Changes only the border width; any border color set earlier is kept.
        if (roundingParams == null) {
            roundingParams = RoundingParams()
        }
        roundingParams!!.setBorderWidth(width)
        return this
    }

    /**
     * Sets whether tapping the view retries a failed load.
     */
    fun setTapToRetryEnabled2(enabled: Boolean): FrescoLoader {
        // Handed to the controller builder; taps reach the holder through the dispatcher's touch
        // listener.
        tapToRetryEnabled = enabled
        return this
    }

    /**
     * Applied to the actual image only, through the hierarchy builder.
     */
    fun setColorFilter(colorFilter: ColorFilter?): FrescoLoader {
        this.colorFilter = colorFilter
        return this
    }

    /**
     * Sets temporary detachment enabled.
     */
    fun setTemporaryDetachEnabled(enabled: Boolean): FrescoLoader {
        // Decides in the first branch of into() whether the dispatcher goes to ViewCompat or to
        // the view's attach-state listener; it has no effect once a holder exists.
        temporaryDetachEnabled = enabled
        return this
    }

    /**
     * Only this loader's next into() uses the listener, as it is passed to the new controller.
     */
    @Deprecated("")
    fun setControllerListener2(controllerListener: ControllerListener<ImageInfo>?): FrescoLoader {
        this.controllerListener = controllerListener
        return this
    }

    /**
     * Specifies the four rounding corner radii.
     */
    fun setCornersRadii(
        topLeft: Float,
        topRight: Float,
        bottomRight: Float,
        bottomLeft: Float
    ): FrescoLoader {
        // Radii are given clockwise from the top left and stored on the shared rounding params.
        if (roundingParams == null) {
            roundingParams = RoundingParams()
        }
        roundingParams!!.setCornersRadii(topLeft, topRight, bottomRight, bottomLeft)
        return this
    }

    /**
     * Specifies the four rounding corner radii.
     */
    fun setCornersRadiiArray(radii: FloatArray?): FrescoLoader {
        // The array must be non-null; a null value fails at the !! before any radius is set.
        if (roundingParams == null) {
            roundingParams = RoundingParams()
        }
        roundingParams!!.setCornersRadii(radii!!)
        return this
    }

    /**
     * Sets a uniform corner radius for all corners.
     */
    fun setCornersRadius(radius: Int): FrescoLoader {
        // The integer radius is converted to float and applied to all four corners.
        if (roundingParams == null) {
            roundingParams = RoundingParams()
        }
        roundingParams!!.setCornersRadius(radius.toFloat())
        return this
    }

    /**
     * Sets the aspect ratio; the width is computed from the height when the layout width is 0.
     */
    fun setAspectRatioHeightBased(aspectRatio: Float): FrescoLoader {
        // Zero turns aspect-ratio resizing off again, whichever direction was chosen.
        aspectRatioByWidth = false
        this.aspectRatio = aspectRatio
        return this
    }

    /**
     * Sets the aspect ratio; the height is computed from the width when the layout height is 0.
     */
    fun setAspectRatioWidthBased(aspectRatio: Float): FrescoLoader {
        // Example: ratio 2 with layout width 400 and height 0 gives height 200 in into().
        aspectRatioByWidth = true
        this.aspectRatio = aspectRatio
        return this
    }

    /**
     * Sets the fade duration of the hierarchy.
     */
    fun setFadeDuration2(duration: Int): FrescoLoader {
        // Used for every image the hierarchy fades in.
        fadeDuration = duration
        return this
    }

    /**
     * Sets an image to be displayed when the load of the actual image fails.
     */
    fun setFailureResId(resId: Int): FrescoLoader {
        // Resolved immediately from the application context's resources.
        return setFailure(context.resources.getDrawable(resId))
    }

    fun setFailure(drawable: Drawable?): FrescoLoader {
        // Shown in place of the image when loading fails; null means no failure image.
        failureImage = drawable
        return this
    }

    fun setFailureScaleType(type: ImageView.ScaleType): FrescoLoader {
        // Converted with the plain default as fallback.
        failureScaleType = convertScaleType(type, GenericDraweeHierarchyBuilder.DEFAULT_SCALE_TYPE)
        return this
    }

    fun setFocusPoint(focusPoint: PointF?): FrescoLoader {
        // Null leaves the focus point unset on the hierarchy.
        this.focusPoint = focusPoint
        return this
    }

    /**
     * Returns null before any into() call has found or created a holder.
     */
    fun getController(): DraweeController? {
        return draweeHolder?.controller
    }

    /**
     * Returns null under the same condition as getController.
     */
    fun getHierarchy(): DraweeHierarchy? {
        return draweeHolder?.hierarchy
    }

    /**
     * False both when no holder exists and when the holder has no controller.
     */
    fun hasController(): Boolean {
        return draweeHolder?.controller != null
    }

    fun hasHierarchy(): Boolean {
        // The elvis operator turns a missing holder into false.
        return draweeHolder?.hasHierarchy() ?: false
    }

    // 把 view 的挂载与触摸事件转发给 DraweeHolder
    private inner class DraweeHolderDispatcher :
        View.OnAttachStateChangeListener, View.OnTouchListener, TemporaryDetachListener {

        /**
         * Intentionally does nothing: the dispatcher is the listener, so a listener handed to it
         * is ignored.
         */
        override fun setTemporaryDetachListener(listener: TemporaryDetachListener?) {

        }

        /**
         * Called by views that report attachment through TemporaryDetachListener; forwards to the
         * holder.
         */
        override fun onAttach(view: View) {
            draweeHolder?.onAttach()
        }

        /**
         * Forwards detachment so the holder can release its image while the view is off screen.
         */
        override fun onDetach(view: View) {
            draweeHolder?.onDetach()
        }

        /**
         * Returns true only when a holder exists and consumes the event; otherwise the view
         * handles the touch normally.
         */
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            return draweeHolder?.onTouchEvent(event) == true
        }

        /**
         * Fired by the attach-state listener added in into(); starts or resumes the holder's load.
         */
        override fun onViewAttachedToWindow(v: View) {
            draweeHolder?.onAttach()
        }

        /**
         * Mirrors the attach path so the holder is detached whenever the view leaves the window.
         */
        override fun onViewDetachedFromWindow(v: View) {
            draweeHolder?.onDetach()
        }
    }

    /**
     * Implemented by the dispatcher and optionally by views; into() passes the dispatcher to any
     * view that implements it.
     */
    interface TemporaryDetachListener {

        fun setTemporaryDetachListener(listener: TemporaryDetachListener?)

        fun onAttach(view: View)

        fun onDetach(view: View)
    }

    companion object {

        /**
         * Only way to obtain a loader, since the constructor is private; a null context throws
         * IllegalArgumentException.
         */
        fun create(context: Context?): FrescoLoader {
            if (context == null) {
                throw IllegalArgumentException("context == null")
            }
            return FrescoLoader(context)
        }

        private fun isViewAttached(view: View): Boolean {
            // API 19 and later ask the view directly; older versions treat a non-null window token
            // as attached.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) view.isAttachedToWindow else view.windowToken != null
        }

        /**
         * Maps each ImageView scale type to Fresco's equivalent, with MATRIX becoming FOCUS_CROP
         * so the focus point applies. Any other value returns the caller's default.
         */
        private fun convertScaleType(scaleType: ImageView.ScaleType, defaultScaleType: ScalingUtils.ScaleType): ScalingUtils.ScaleType {
            return when (scaleType) {
                ImageView.ScaleType.CENTER -> ScalingUtils.ScaleType.CENTER
                ImageView.ScaleType.CENTER_CROP -> ScalingUtils.ScaleType.CENTER_CROP
                ImageView.ScaleType.CENTER_INSIDE -> ScalingUtils.ScaleType.CENTER_INSIDE
                ImageView.ScaleType.FIT_CENTER -> ScalingUtils.ScaleType.FIT_CENTER
                ImageView.ScaleType.FIT_START -> ScalingUtils.ScaleType.FIT_START
                ImageView.ScaleType.FIT_END -> ScalingUtils.ScaleType.FIT_END
                ImageView.ScaleType.FIT_XY -> ScalingUtils.ScaleType.FIT_XY
                ImageView.ScaleType.MATRIX -> ScalingUtils.ScaleType.FOCUS_CROP
                else -> defaultScaleType
            }
        }
    }
}
