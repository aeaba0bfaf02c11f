/*
 * Shows selectable tags in a wrapping flexbox list and returns the selection to the caller.
 * onCreate reads the incoming selection, hands that same list to the item binder, fills the list
 * from cached tags, then asks the presenter to load tags, which arrive through showTags.
 */
package cn.quadato.igs.module.timeline.submit.tag

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import cn.quadato.igs.base.common.readSpJson
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingMVPActivity
import cn.quadato.igs.di.CoreComponentHolder
import cn.quadato.igs.module.timeline.data.TimelineTag
import cn.quadato.igs.module.timeline.databinding.TimelineActivityTagsBinding
import cn.quadato.igs.module.timeline.submit.TimelineTagContract
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import dagger.android.AndroidInjection
import javax.inject.Inject
import javax.inject.Named

class TimelineTagsActivity : BaseViewBindingMVPActivity<TimelineActivityTagsBinding, TimelineTagContract.View, TimelineTagPresenter>(),
    TimelineTagContract.View {

    @Inject
    @Named("user-preferences")
    lateinit var userSP: SharedPreferences

    @Inject
    lateinit var gson: Gson

    private val timelines = mutableListOf<TimelineTag>()
    /**
     * The adapter holds the timelines list itself, so showTags must change that list in place.
     */
    private val adapter = MultiTypeAdapter(timelines)
    private var selectedTags: MutableList<TimelineTag> = arrayListOf()

    override fun showTags(tags: List<TimelineTag>) {
        timelines.clear()
        timelines.addAll(tags)
        adapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected fields are set before the base class's
        // setup.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // A missing extra gives null and falls back to an empty list; this must precede the binder
        // registration, which captures whatever list selectedTags holds then.
        selectedTags = intent.getParcelableArrayListExtra<TimelineTag>("key_selected") ?: arrayListOf()

        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        binding.rvContent.layoutManager = layoutManager
        adapter.register(TimelineTag::class.java, TimelineTagItemViewBinder(selectedTags))
        binding.rvContent.adapter = adapter

        // Cached tags stored with gson under "timeline_tags" (empty if none) fill the screen while
        // the presenter loads.
        val tags = CoreComponentHolder.coreComponent.userPreferences
            .readSpJson("timeline_tags", TimelineTag::class, emptyList(), gson)
        showTags(tags)

        // Returns the selection list, under the same "key_selected" key the
        // screen was opened with.
        binding.titleBar.rightView?.setOnClickListener {
            setResult(RESULT_OK, Intent().also {
                // Copied because the extra needs an ArrayList and selectedTags is typed only as
                // MutableList.
                it.putParcelableArrayListExtra("key_selected", ArrayList(selectedTags))
            })
            finish()
        }
        presenter.loadTags(untilDestroyScopeProvider)
    }
}
