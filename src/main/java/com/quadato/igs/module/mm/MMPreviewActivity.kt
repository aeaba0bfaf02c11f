/*
 * Shows a list of media entries as swipeable pages, starting at a requested position. previewMedia
 * parks the entries in a static field and starts the activity with only the position in the
 * intent; onCreate reads them back once through loadEntries, which subclasses may override to
 * build entries another way. The inner pager adapter builds each page from the shared entries
 * list: pictures load through Glide, and videos show their thumbnail and a play button until
 * tapped. The activity finishes at once when there is nothing to show.
 */
package com.quadato.igs.module.mm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.quadato.igs.module.igsim.databinding.ActivityMmPreviewBinding
import com.quadato.igs.module.igsim.databinding.PreviewPhotoBinding
import com.quadato.igs.module.igsim.databinding.PreviewVideoBinding
import java.io.File

/**
 * Pages through the pictures and videos of a conversation; a video plays when its page is tapped.
 */
open class MMPreviewActivity : AppCompatActivity() {
    protected lateinit var binding: ActivityMmPreviewBinding
    /**
     * Filled once in onCreate; the pager adapter reads it for both its count and its pages.
     */
    protected var entries: List<MediaEntry> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMmPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must come before the adapter is set, because the adapter's count and pages come from
        // entries.
        entries = loadEntries()
        if (entries.isEmpty()) {
            finish()
            return
        }
        binding.viewPager.adapter = MediaPagerAdapter()
        // The extra is clamped, so a position of 7 with 3 entries opens the last page (index 2),
        // and a negative one opens the first.
        binding.viewPager.currentItem = intent.getIntExtra(EXTRA_POSITION, 0).coerceIn(0, entries.size - 1)
    }

    /** The entries handed over by [previewMedia]. */
    protected open fun loadEntries(): List<MediaEntry> = pendingEntries.also { pendingEntries = emptyList() }

    private fun source(entry: MediaEntry): String? {
        val local = entry.mediaLocalPath
        // Prefers the local copy when the path names an existing file; otherwise it falls back to
        // the URL, which may itself be null.
        return if (!local.isNullOrEmpty() && File(local).isFile) local else entry.mediaUrl
    }

    private inner class MediaPagerAdapter : PagerAdapter() {
        override fun getCount(): Int = entries.size

        /**
         * Each page's key object is the root view returned by instantiateItem, so the pager
         * matches pages by identity.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val entry = entries[position]
            val inflater = LayoutInflater.from(container.context)
            val view = if (entry.type == MediaEntry.TYPE_VIDEO) {
                val page = PreviewVideoBinding.inflate(inflater, container, false)
                // The save button, loading indicator and video view start hidden; the video view
                // only appears after the play button is tapped.
                page.saveImageView.visibility = View.GONE
                page.loading.visibility = View.GONE
                page.videoView.visibility = View.GONE
                page.photoView.setImageBitmap(entry.thumbnail)
                // The tap swaps the thumbnail and button for the video view and starts playback
                // from the source chosen by source().
                page.btnVideo.setOnClickListener {
                    page.btnVideo.visibility = View.GONE
                    page.photoView.visibility = View.GONE
                    page.videoView.visibility = View.VISIBLE
                    page.videoView.setVideoPath(source(entry))
                    page.videoView.start()
                }
                page.root
            } else {
                val page = PreviewPhotoBinding.inflate(inflater, container, false)
                page.saveImageView.visibility = View.GONE
                // The full image comes from the local file or the URL, as picked by source().
                val request = Glide.with(page.photoView).load(source(entry))
                if (entry.thumbnail != null) request.thumbnail(Glide.with(page.photoView).load(entry.thumbnail))
                request.into(page.photoView)
                page.root
            }
            // The pager expects instantiateItem to add the page to the container itself;
            // destroyItem removes the same view.
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    companion object {
        private const val EXTRA_POSITION = "position"
        /**
         * Holds the entries from previewMedia until loadEntries reads and clears them, so the list
         * stays in memory and not in the intent; a second previewMedia before that onCreate
         * replaces the first list.
         */
        private var pendingEntries: List<MediaEntry> = emptyList()

        /** Opens the viewer at position; the entries (with their thumbnails) are handed over in memory. */
        @JvmStatic
        fun previewMedia(context: Context, entries: List<MediaEntry?>, position: Int) {
            // Null entries are dropped before anything is counted; the position is passed on as
            // given and indexes the filtered list.
            pendingEntries = entries.filterNotNull()
            // The intent names MMPreviewActivity itself and carries only the position.
            context.startActivity(Intent(context, MMPreviewActivity::class.java).putExtra(EXTRA_POSITION, position))
        }
    }
}
