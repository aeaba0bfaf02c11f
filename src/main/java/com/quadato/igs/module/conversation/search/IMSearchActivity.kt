/*
 * Hosts a three-page search screen whose pages are IMSearchFragment instances, and also acts as a
 * picker for forwarding messages. Routed extras are injected first, then initViews builds the
 * pager, the title bar and the input box. Each edit pushes a trimmed keyword into a subject; after
 * debouncing, every page that has a view is asked to search. In the select modes the right text of
 * the title bar doubles as the mode state. The mode and the selection count are pushed to the
 * pages, while SelectPicker holds the selection itself.
 */
package com.quadato.igs.module.conversation.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import cn.quadato.igs.base.component.viewbinding.BaseViewBindingActivity
import cn.quadato.igs.router.payload.ForwardPayload
import cn.quadato.igs.ui.extensions.clickEvents
import cn.quadato.igs.ui.extensions.colorOf
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.extensions.setVisibleFlag
import cn.quadato.igs.ui.tablayout.ViewPager1Delegate
import cn.wildfirechat.message.Message

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.angcyo.tablayout.DslTabLayout
import com.gyf.immersionbar.ImmersionBar
import com.lihang.ShadowLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import com.quadato.igs.module.conversation.forward.SelectPicker
import com.quadato.igs.module.igsim.R
import com.quadato.igs.module.igsim.databinding.ActivityImSearchBinding
import com.uber.autodispose.AutoDispose

import dagger.android.AndroidInjection

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

@SensorsDataIgnoreTrackAppViewScreen
@Route(path = "/im/search")
class IMSearchActivity : BaseViewBindingActivity<ActivityImSearchBinding>() {

    /**
     * Decides which of the three MODE constants drives the title bar, the status bar and each
     * page. Pages read it only when they are created, so later changes must be pushed with
     * notifyFragmentsSearchMode.
     */
    @Autowired(name = "search_mode")
    @JvmField
    var searchMode: Int = MODE_NORMAL

    /**
     * Carries each accepted keyword into the debounce pipeline built in subscribeTextChanges.
     */
    private val mTextChangeSubject: PublishSubject<String> by lazy { PublishSubject.create() }

    @Autowired(name = "forward_message_list")
    @JvmField
    var forwardMsgList: ArrayList<Message>? = null

    @Autowired(name = "forward_message_payload")
    @JvmField
    var messagePayload: ForwardPayload? = null

    var keyword = ""

    /**
     * 通知所有Fragment更新searchMode
     */
    private fun notifyFragmentsSearchMode() {
        val viewPager = findViewById<ViewPager>(R.id.vpSearch)
        val childCount = viewPager.adapter?.count ?: 0
        // With no adapter the count is 0 and the range 0..-1 is empty, so the loop does not run.
        // instantiateItem returns the page the fragment manager already holds, or builds one
        // through getItem.
        for (i in 0..childCount - 1) {
            val fragment = viewPager.adapter?.instantiateItem(viewPager, i)
            if (fragment != null && fragment is IMSearchFragment) {
                fragment.applySearchMode(searchMode)
            }
        }
    }

    private fun initViews() {
        updateTitleBar()
        // The right title text is the mode state. Text containing 单 switches to multi select, and
        // text containing 多 switches to single select. Any other text, such as 确定(2), forwards the
        // messages with SelectPicker's selected list, but only when a forward list was injected.
        binding.titleBar.rightView?.clickEvents(untilDestroyScopeProvider)?.subscribe(Consumer {
            val rightTitle = binding.titleBar.rightTitle!!
            if (rightTitle.contains("单")) {
                binding.titleBar.setRightTitle("多选")
                searchMode = MODE_MULTI_SELECT
                SelectPicker.setSingleMode(true)
                notifyFragmentsSearchMode()
            } else if (rightTitle.contains("多")) {
                binding.titleBar.setRightTitle("单选")
                searchMode = MODE_SINGLE_SELECT
                SelectPicker.setSingleMode(false)
                notifyFragmentsSearchMode()
            } else {
                forwardMsgList?.let {
                    val isOutside = messagePayload?.outside ?: false
                    SelectPicker.forwardMessages(this, SelectPicker.getSelectedList(), it, isOutside)
                }
            }
        })
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            finish()
        }
        val viewPager = findViewById<ViewPager>(R.id.vpSearch)
        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                val isOutside = messagePayload?.outside ?: false
                // Each page gets its position, the current mode, the forward list and the outside
                // flag from the payload. The flag defaults to false when no payload was injected.
                return IMSearchFragment.newInstance(position, searchMode, forwardMsgList, isOutside)
            }

            override fun getCount(): Int {
                return 3
            }

        }
        ViewPager1Delegate.install(viewPager, findViewById<DslTabLayout>(R.id.tabLayout))
        subscribeTextChanges()
        findViewById<AppCompatEditText>(R.id.edtInput).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The search box background and the clear icon follow whether any text is present
                // at all, before trimming.
                if (s == null || s.isEmpty()) {
                    findViewById<ShadowLayout>(R.id.slSearch).setLayoutBackground(findViewById<ShadowLayout>(R.id.slSearch).colorOf(R.color.common_color_f5f6f7))
                    findViewById<ImageView>(R.id.ivClean).setGone()
                } else {
                    findViewById<ShadowLayout>(R.id.slSearch).setLayoutBackground(findViewById<ShadowLayout>(R.id.slSearch).colorOf(R.color.common_color_e45b57))
                    findViewById<ImageView>(R.id.ivClean).setVisible()
                }
                // Emits for empty text or for text with non-blank content. Typing only spaces,
                // such as "   ", sends nothing and keeps the previous keyword, while clearing the
                // box emits an empty keyword.
                if (s.toString().isEmpty() || s.toString().trim().isNotEmpty()) {
                    keyword = s.toString().trim()
                    mTextChangeSubject.onNext(keyword)
                }
            }
        })
        findViewById<ImageView>(R.id.ivClean).setOnClickListener {
            // Clearing goes through setText, so the watcher above fires and emits the empty
            // keyword.
            findViewById<AppCompatEditText>(R.id.edtInput).setText("")
        }
    }

    /**
     * 更新TitleBar显示
     */
    private fun updateTitleBar() {
        // MODE_NORMAL hides the bar and the forward layout, and MODE_MULTI_SELECT shows 多选. Any
        // other value shows the confirm count, so 3 selected items give 确定(3); it shows 单选 when
        // nothing is selected.
        when (searchMode) {
            MODE_NORMAL -> {
                binding.titleBar.setGone()
                binding.forwardLayout.setGone()
            }
            MODE_MULTI_SELECT -> {
                binding.titleBar.setVisible()
                binding.titleBar.rightView?.text = "多选"
                binding.forwardLayout.setGone()
            }
            else -> {
                binding.titleBar.setVisible()
                val count = SelectPicker.selectedCount()
                binding.forwardLayout.setVisibleFlag(count > 0)
                if (count > 0) {
                    binding.titleBar.rightView?.text = "确定($count)"
                    binding.forwardLayout.refresh()
                } else {
                    binding.titleBar.rightView?.text = "单选"
                }
            }
        }
    }

    /**
     * 刷新所有Fragment的搜索结果
     */
    private fun refreshFragmentKeywords() {
        val viewPager = findViewById<ViewPager>(R.id.vpSearch)
        val childCount = viewPager.adapter?.count ?: 0
        for (i in 0..childCount - 1) {
            val fragment = viewPager.adapter?.instantiateItem(viewPager, i)
            if (fragment != null && fragment is IMSearchFragment) {
                // Only pages whose view exists run the search; the others are skipped for this
                // keyword.
                if (fragment.view != null) {
                    fragment.search(keyword)
                }
            }
        }
    }

    /**
     * 订阅输入变化
     */
    private fun subscribeTextChanges() {
        mTextChangeSubject
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable<String>(untilDestroyScopeProvider))
                .subscribe(Consumer<String> { onKeywordDebounced(it) }, Consumer<Throwable> { onSubscribeError(it) })
    }

    /**
     * 输入变化后刷新各页搜索结果
     */
    private fun onKeywordDebounced(query: String) {
        refreshFragmentKeywords()
    }

    /**
     * 错误处理
     */
    private fun onSubscribeError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    /**
     * 设置当前页
     */
    fun setCurrentPage(position: Int) {
        val viewPager = findViewById<ViewPager>(R.id.vpSearch)
        viewPager.setCurrentItem(position)
    }

    /**
     * 更新选择数量
     */
    fun updateSelectedCount(count: Int) {
        // Mirrors the select branch of updateTitleBar: a positive count shows the forward layout
        // and 确定(count), while zero hides the layout and shows 单选.
        binding.forwardLayout.setVisibleFlag(count > 0)
        if (count > 0) {
            binding.titleBar.setRightTitle("确定($count)")
            binding.forwardLayout.refresh()
        } else {
            binding.titleBar.setRightTitle("单选")
        }
        notifyFragmentsSearchMode()
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).apply {
            // Non-normal modes use the primary color with light text; normal mode uses a white bar
            // with dark text.
            statusBarColor(if (searchMode != MODE_NORMAL) R.color.commonPrimaryColor else R.color.white)
            statusBarDarkFont(searchMode == MODE_NORMAL)
            navigationBarColor(R.color.white)
            navigationBarDarkIcon(true)
            fitsSystemWindows(true)
        }.init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Autowired extras are injected before super.onCreate and initViews, so searchMode and the
        // forward data already hold the intent values when the views are set up.
        ARouter.getInstance().inject(this)
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        initViews()
    }

    companion object {
        /**
         * 普通模式
         */
        const val MODE_NORMAL = 0
        /**
         * Values 1 and 2 are the select modes that show the title bar.
         */
        const val MODE_MULTI_SELECT = 1
        const val MODE_SINGLE_SELECT = 2

    }
}
