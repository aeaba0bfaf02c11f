package cn.quadato.igs.base.common.logger

import android.util.Log
import com.alibaba.ha.adapter.service.tlog.TLogService
import timber.log.Timber

/**
 * Forwards Timber logs to TLog under the "app" module.
 */
class TimberTLogTree : Timber.Tree() {

    /**
     * Maps an android.util.Log priority to a TLog call; assert (wtf) entries go to TLog as errors,
     * any other priority yields null, so that entry is dropped.
     */
    private fun selectLogAction(priority: Int): ((String, String, String) -> Unit)?{
        return when (priority) {
            Log.VERBOSE -> ({ model: String, message: String, tag: String -> TLogService.logv(model, tag, message) })
            Log.DEBUG -> ({ model: String, message: String, tag: String -> TLogService.logd(model, tag, message) })
            Log.INFO -> ({ model: String, message: String, tag: String -> TLogService.logi(model, tag, message) })
            Log.WARN -> ({ model: String, message: String, tag: String -> TLogService.logw(model, tag, message) })
            Log.ERROR, Log.ASSERT -> ({ model: String, message: String, tag: String -> TLogService.loge(model, tag, message) })
            else -> null
        }
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Every entry goes to the "app" module, a null tag becomes an empty string, and the
        // throwable is never forwarded.
        selectLogAction(priority)?.invoke("app", message, tag?:"")
    }
}
