package cn.quadato.igs.module.talk

import android.content.SharedPreferences
import android.net.Uri
import cn.quadato.igs.base.di.annotation.AppScope
import cn.quadato.igs.core.ConfigManager
import cn.quadato.igs.service.TalkServiceProvider
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Named

/**
 * The talk tab: whether the server's menu enables it, and the address of its page. Each reset
 * stamps the address anew, so the tab's page is loaded fresh rather than from the cache.
 */
@AppScope
class GanTangTalkService @Inject constructor(
    @param:Named("user-preferences") private val userPreferences: SharedPreferences,
    private val configManager: ConfigManager,
) : TalkServiceProvider {

    override fun observeTalkEnabled(): Flowable<Boolean> =
        configManager.observeTimelineAndTalk().map { it.second }

    override fun getTalkKey(): String {
        val entryUrl = configManager.getTalkEntryUrl()
        val stamp = userPreferences.getLong(TALK_STAMP_KEY, 0L)
        if (entryUrl.isEmpty() || stamp == 0L) {
            return entryUrl
        }
        return Uri.parse(entryUrl).buildUpon()
            .appendQueryParameter(TALK_STAMP_PARAM, stamp.toString())
            .build()
            .toString()
    }

    override fun reset() {
        userPreferences.edit().putLong(TALK_STAMP_KEY, System.currentTimeMillis()).apply()
    }

    companion object {
        private const val TALK_STAMP_KEY = "talk_entry_stamp"
        private const val TALK_STAMP_PARAM = "_t"
    }
}
