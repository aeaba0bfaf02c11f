/*
 * Base Application that, on creation, stores itself for global access, sends RxJava's
 * undeliverable errors and MMKV's own logs into Timber, tells MMKV to discard damaged files, and
 * calls BaseDebugger.init. Subclasses may call initHa to start crash reporting, TLog and APM
 * through the AliHa adapter in the main process, with the user taken from getHaUserId.
 */
package cn.quadato.igs.base.component

import android.app.Application
import android.content.pm.PackageManager
import cn.quadato.igs.base.BuildConfig
import cn.quadato.igs.base.util.ProcessUtils
import com.alibaba.ha.adapter.AliHaAdapter
import com.alibaba.ha.adapter.AliHaConfig
import com.alibaba.ha.adapter.Plugin
import com.alibaba.ha.adapter.service.tlog.TLogLevel
import com.alibaba.ha.adapter.service.tlog.TLogService
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVHandler
import com.tencent.mmkv.MMKVLogLevel
import com.tencent.mmkv.MMKVRecoverStrategic
import io.reactivex.plugins.RxJavaPlugins
import timber.log.Timber

abstract class BaseApplication : Application() {
    companion object {
        private lateinit var instance: BaseApplication

        /**
         * Installed as RxJava's global error handler. Timber.tag applies only to the next log
         * call, so the error is logged under this tag.
         */
        private fun handleRxJavaError(e: Throwable) {
            Timber.tag("RxJavaErrorHandler")
            Timber.e(e)
        }

        /**
         * Throws UninitializedPropertyAccessException if called before onCreate has run, because
         * instance is lateinit.
         */
        fun getInstance(): BaseApplication {
            return instance
        }
    }

    protected open fun getHaUserId(): String {
        return ""
    }

    private fun initMMKV() {
        MMKV.initialize(this)
        MMKV.registerHandler(object : MMKVHandler {
            // Returning true sends MMKV's internal log output to mmkvLog instead of MMKV's default
            // output.
            override fun wantLogRedirecting(): Boolean {
                return true
            }

            override fun mmkvLog(
                level: MMKVLogLevel,
                file: String?,
                line: Int,
                function: String?,
                message: String?
            ) {
                val log = "<$file:$line::$function> $message"
                Timber.tag("mmkv")
                // LevelNone is logged at info level, the other levels map one to one onto Timber
                // calls, and any other value is dropped.
                when (level) {
                    MMKVLogLevel.LevelNone, MMKVLogLevel.LevelInfo -> Timber.i(log)
                    MMKVLogLevel.LevelDebug -> Timber.d(log)
                    MMKVLogLevel.LevelWarning -> Timber.w(log)
                    MMKVLogLevel.LevelError -> Timber.e(log)
                    else -> {
                    }
                }
            }

            // On a checksum failure or a wrong file length, MMKV discards that instance's data
            // rather than trying to recover it.
            override fun onMMKVCRCCheckFail(mmapID: String?): MMKVRecoverStrategic {
                return MMKVRecoverStrategic.OnErrorDiscard
            }

            override fun onMMKVFileLengthError(mmapID: String?): MMKVRecoverStrategic {
                return MMKVRecoverStrategic.OnErrorDiscard
            }
        })
    }


    open fun initHa() {
        // When ProcessUtils reports that this is not the main process, the setup is skipped.
        if (!ProcessUtils.isMainProcess(this)) {
            return
        }
        try {
            val pm = packageManager
            val packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS)
            val appVersion = packageInfo.versionName
            val aliHaConfig =
                AliHaConfig().apply {
                    appKey = "YOUR_APP_KEY"
                    appSecret = "YOUR_APP_SECRET"
                    // A versionName of 1.2.0 gives 1.2.0-Prod whatever the build type. Only
                    // channel and debug output change with debugMode.
                    this.appVersion = "$appVersion-Prod"
                    application = this@BaseApplication
                    channel = if (BuildConfig.debugMode) "develop" else "official"
                    userNick = getHaUserId()
                    context = applicationContext
                    rsaPublicKey =
                        "YOUR_RSA_PUBLIC_KEY"
                }
            AliHaAdapter.getInstance().openDebug(BuildConfig.debugMode)
            AliHaAdapter.getInstance().addPlugin(Plugin.crashreporter)
            AliHaAdapter.getInstance().addPlugin(Plugin.tlog)
            AliHaAdapter.getInstance().addPlugin(Plugin.apm)
            AliHaAdapter.getInstance().start(aliHaConfig)

            TLogService.updateLogLevel(TLogLevel.DEBUG);
        } catch (e: Exception) {
            Timber.w(e)
        }
    }


    override fun onCreate() {
        // instance is set before super.onCreate, so getInstance works for everything that runs
        // during the rest of startup.
        instance = this
        super.onCreate()
        RxJavaPlugins.setErrorHandler(::handleRxJavaError)
        initMMKV()
        BaseDebugger.init(this)
    }

    open fun clearCache() {
    }
}
