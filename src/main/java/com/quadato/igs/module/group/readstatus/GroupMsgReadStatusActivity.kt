package com.quadato.igs.module.group.readstatus

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingActivity
import cn.wildfirechat.message.Message
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.quadato.igs.module.igsim.databinding.ImGroupMsgReadStatusActivityBinding
import dagger.android.AndroidInjection
import org.jetbrains.anko.startActivity

/**
 * 群消息已读，未读状态详情
 *
 * */
@Route(path = "/im/group/read_status")
class GroupMsgReadStatusActivity : BaseViewBindingActivity<ImGroupMsgReadStatusActivityBinding>() {

    private var message: Message? = null

    var conversation: Conversation? = null

    override fun getContentView(): View {
        return binding.vpContent
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        message = intent.getParcelableExtra("message")
        conversation = intent.getParcelableExtra("conversation")

        loadReadStatus(null)
    }


    /**
     * Collects the members whose read value reaches the message's own value; with a callback the
     * map goes to the caller, without one the pages are built instead.
     */
    fun loadReadStatus(function: ((map: HashMap<String, Long>?) -> Unit)?) {
        val map = hashMapOf<String, Long>()
        this.conversation?.let { conversation ->

            val groupReadStatusMap = ChatManager.Instance().getConversationRead(conversation)
            if (groupReadStatusMap == null) {
                showErrorView("获取群信息出错,请稍后再试")
            } else {
                groupReadStatusMap.forEach {
                    // A member counts as read when the stored value is at least the message's
                    // value; equal counts as read. Needs the message extra, or this throws.
                    if (it.value >= message!!.serverTime) {
                        //已读
                        map[it.key] = it.value
                    }
                }

                // A null callback means the activity is setting itself up, so it shows content and
                // the pager rather than handing over the map.
                if (function == null) {
                    showContentView()
                    setupViewPager()
                } else {
                    function.invoke(map)
                }


            }
        }

    }

    private fun setupViewPager() {
        binding.vpContent.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return GroupMsgReadStatusFragment.create(position);
            }

            override fun getItemCount(): Int {
                // Two fixed pages, matching TAB_READ (0) and TAB_UNREAD (1); the position is
                // passed on as the fragment kind.
                return 2;
            }
        }
        // Keeps both pages alive so each tab's count stays set when the user switches.
        binding.vpContent.offscreenPageLimit = binding.vpContent.adapter?.itemCount ?: 0;
        ViewPager2Delegate.install(binding.vpContent, binding.tabLayout);
    }

    /**
     * Assumes tab children are TextViews at TAB_READ and TAB_UNREAD; other views are left
     * unchanged.
     */
    fun setReadCount(count: Int) {
        (binding.tabLayout[TAB_READ] as? TextView)?.text = "已读($count)"
    }

    fun setUnreadCount(count: Int) {
        (binding.tabLayout[TAB_UNREAD] as? TextView)?.text = "未读($count)"
    }


    fun initData() {
        loadReadStatus(null)
    }

    companion object {

        /**
         * Used both as tab index and fragment kind, so the pager order must match.
         */
        const val TAB_READ = 0;
        const val TAB_UNREAD = 1;

        /**
         *
         *启动消息详情界面
         *
         * @param context 上下文
         * @param message 需要查询已读未读状态的消息
         * @param conversation 消息所在的conversation
         *
         * */
        @JvmStatic
        fun start(context: Context, message: Message, conversation: Conversation) {
            context.startActivity<GroupMsgReadStatusActivity>(
                    "message" to message,
                    "conversation" to conversation
            )
        }
    }
}
