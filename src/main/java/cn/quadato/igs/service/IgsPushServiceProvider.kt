package cn.quadato.igs.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import io.reactivex.Flowable

/**
 * Push registration, alias binding and incoming push messages, as an ARouter provider.
 */
interface IgsPushServiceProvider : IProvider {

    /**
     * Clears the push notifications that the app shows.
     */
    fun clearNotifications(context: Context)

    /**
     * 根据userId绑定推送
     */
    fun bindPushAlias(userId: String?, pushId: Int)

    /**
     * Starts push delivery.
     */
    fun startPush(context: Context)

    /**
     * Registers with push and hands the registration id on to bindPushAlias.
     */
    fun registerPush(context: Context)

    /**
     * Sets the receiver that push messages go to.
     */
    fun setPushReceiver(context: Context)

    /**
     * Both the emitted Pair and its String may be null, so subscribers must handle both.
     */
    fun observePushMessage(): Flowable<Pair<String?, Int>?>

    /**
     * Releases resources held by this service.
     */
    fun destroy()
}
