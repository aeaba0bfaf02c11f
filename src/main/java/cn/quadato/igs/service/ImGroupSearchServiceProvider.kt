package cn.quadato.igs.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Group search, exposed as an ARouter provider.
 */
interface ImGroupSearchServiceProvider : IProvider {
    // 按关键字搜索群
    fun searchGroup(context: Context, keyword: String)
}
