/*
 * Push service provider, reachable through ARouter, that drives the MixPush, Xiaomi and Huawei
 * push SDKs. registerPush registers with MixPush and, when a register id arrives, passes the token
 * and platform id through bindPushAlias into a BehaviorSubject. observePushMessage exposes that
 * subject as a Flowable. startPush enables Xiaomi and Huawei push separately, and setPushReceiver
 * installs IgsMixPushReceiver to handle delivered messages.
 */
package com.quadato.igs.module.push

import android.content.Context
import cn.quadato.igs.service.IgsPushServiceProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.huawei.hmf.tasks.Task
import com.huawei.hms.push.HmsMessaging
import com.mixpush.core.GetRegisterIdCallback
import com.mixpush.core.MixPushClient
import com.mixpush.core.MixPushPlatform
import com.xiaomi.mipush.sdk.MiPushClient
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.CompletableSubject
import timber.log.Timber

@Route(path = "/push/home/token")
class PushServiceImpl : IgsPushServiceProvider {

    private var context: Context? = null

    private val completeSubject: CompletableSubject = CompletableSubject.create()

    /**
     * Created on first access; it holds only the most recent token and platform pair, or nothing
     * until one is bound.
     */
    private val tokenStatusLazy = lazy {
        BehaviorSubject.create<Pair<String?, Int>?>()
    }

    private fun onHuaweiTurnOnResult(task: Task<Void>) {
        Timber.d("hua wei push turn on result: ${task.isSuccessful}")
    }

    private fun getTokenStatusSubject() = tokenStatusLazy.value

    override fun clearNotifications(context: Context) {
        MiPushClient.clearNotification(context)
    }

    override fun setPushReceiver(context: Context) {
        MixPushClient.getInstance().setPushReceiver(IgsMixPushReceiver())
    }

    override fun destroy() {
        completeSubject.onComplete()
    }

    override fun observePushMessage(): Flowable<Pair<String?, Int>?> {
        // Re-emit the last known token so new subscribers get it again
        if (getTokenStatusSubject().hasValue()) {
            // onNext pushes the cached pair again to every current subscriber, so existing
            // observers get a duplicate too.
            getTokenStatusSubject().onNext(getTokenStatusSubject().getValue()!!)
        }
        // LATEST backpressure drops older pairs when a consumer is slow, keeping only the newest
        // token.
        return getTokenStatusSubject().toFlowable(BackpressureStrategy.LATEST)
    }

    override fun init(context: Context) {
        this.context = context
    }

    override fun startPush(context: Context) {
        MiPushClient.enablePush(context)
        // The Huawei switch completes asynchronously, and its result is only logged.
        HmsMessaging.getInstance(context).turnOnPush()
            .addOnCompleteListener(::onHuaweiTurnOnResult)
    }

    override fun bindPushAlias(token: String?, type: Int) {
        // Null or empty tokens are dropped, so the subject never emits a blank token.
        if (token.isNullOrEmpty()) return
        getTokenStatusSubject().onNext(Pair(token, type))
    }

    override fun registerPush(context: Context) {
        MixPushClient.getInstance().register(context)
        // A null platform is ignored. platformName maps through PushServiceType, e.g. "huawei"
        // gives 2 and any unknown name gives 0.
        MixPushClient.getInstance().getRegisterId(context, object : GetRegisterIdCallback {
            override fun callback(platform: MixPushPlatform?) {
                Timber.d("callback() called with: platform = $platform")
                platform?.also {
                    bindPushAlias(
                        it.regId,
                        PushServiceType.getPlatformId(it.platformName)
                    )
                }
            }
        })
    }
}
