/*
 * Registered as an ARouter route at /im/search_group, so another module can open a found group's
 * conversation by its IM id without depending on this one.
 */
package com.quadato.igs.module.conversation.search

import android.content.Context
import cn.quadato.igs.service.ImGroupSearchServiceProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.quadato.igs.module.conversation.ConversationActivity

@Route(path = "/im/search_group")
class ImSearchServiceImpl : ImGroupSearchServiceProvider {
    override fun searchGroup(context: Context, imId: String) {
        ConversationActivity.start(context, imId)
    }

    /**
     * Needs no setup, so init is left empty.
     */
    override fun init(context: Context?) {
    }
}
