/*
 * A screen opened through open or start that reads a list of image strings and a starting index
 * from its intent. The images go into a pager of fragments, and the title follows whichever page
 * is selected. Tracking and sharing are passed to a ShareControlProvider that ARouter looks up on
 * first use. When that lookup finds nothing, both calls return without doing anything.
 */
package cn.quadato.igs.common.preview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.viewpager.widget.ViewPager

import cn.quadato.igs.base.component.BaseActivity
import cn.quadato.igs.common.file.R
import cn.quadato.igs.common.service.ShareControlProvider
import cn.quadato.igs.ui.AppControlManager
import cn.quadato.igs.ui.titlebar.TitleBar
import cn.quadato.igs.ui.widget.HackyViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen

import dagger.android.AndroidInjection

/**
 * Pages through images, one [ImagePreviewFragment] each, starting at the given index; the title
 * shows the position, e.g. "2/5".
 */
@SensorsDataIgnoreTrackAppViewScreen
class ImagePreviewActivity : BaseActivity() {

    private lateinit var titleBar: TitleBar
    private lateinit var imagePager: HackyViewPager
    private var images: List<String> = emptyList()

    private val controlShareImpl: ShareControlProvider? by lazy {
        ARouter.getInstance().navigation(ShareControlProvider::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.common_activity_image_preview
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members are set before the base
        // class's onCreate code runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // A missing extra gives an empty list rather than null.
        images = intent.getStringArrayListExtra(EXTRA_IMAGES) ?: arrayListOf()
        // Clamps the index into the list: with 5 images, 7 becomes 4 and -1 becomes 0. With no
        // images, maxOf keeps the upper bound at 0, because coerceIn(0, -1) would throw.
        val index = intent.getIntExtra(EXTRA_INDEX, 0).coerceIn(0, maxOf(0, images.size - 1))

        titleBar = findViewById(R.id.common_tb_image_preview)
        imagePager = findViewById(R.id.common_hvp_image_preview)
        imagePager.adapter = PreviewPagerAdapter(supportFragmentManager, images)
        imagePager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showPosition(position)
            }
        })
        // Selecting the page that is already current reports no page change, as index 0 does here,
        // so the title is set directly below.
        imagePager.currentItem = index
        showPosition(index)
    }

    private fun showPosition(position: Int) {
        // An empty list leaves the title blank instead of showing "1/0".
        titleBar.setTitle(if (images.isEmpty()) "" else "${position + 1}/${images.size}")
    }

    fun trackEvent(key: String, properties: Map<String, Any>?) {
        controlShareImpl?.saTrack(key, properties)
    }

    /**
     * Collection goes through the share flow with the image's uri; every other control launches
     * that function for the saved image.
     */
    fun handleShare(uri: Uri, shareType: AppControlManager.FunctionControl) {
        val control = controlShareImpl ?: return
        when (shareType) {
            AppControlManager.FunctionControl.COLLECTION -> control.startShare(
                this, uri, "图片查看器", ShareControlProvider.modeOne, null, null, untilDestroyScopeProvider
            )
            else -> control.launchFunction(this, uri, shareType, ShareControlProvider.modeOne)
        }
    }

    companion object {
        private const val EXTRA_IMAGES = "images"
        private const val EXTRA_INDEX = "index"

        /**
         * Copies into an ArrayList because the intent extra takes one, and opens at the first
         * image.
         */
        fun start(context: Context, images: List<String>) {
            open(context, ArrayList(images))
        }

        /**
         * index need not be in range, since onCreate clamps it.
         */
        fun open(context: Context, images: ArrayList<String>, index: Int = 0) {
            val intent = Intent(context, ImagePreviewActivity::class.java)
                .putStringArrayListExtra(EXTRA_IMAGES, images)
                .putExtra(EXTRA_INDEX, index)
            context.startActivity(intent)
        }
    }
}
