package com.quadato.igs.module.uniapp

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The route of the OA approval mini program's unread count (/uniapp/service/unread). No screen
 * asks it for a count in this version.
 */
@Route(path = "/uniapp/service/unread")
class UniAppOaApprovalUnReadProvider : IProvider {
    override fun init(context: Context?) {
    }
}
