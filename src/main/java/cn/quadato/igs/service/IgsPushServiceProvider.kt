package cn.quadato.igs.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import io.reactivex.Flowable

/**
 * Push registration, alias binding and incoming push messages, as an ARouter provider.
 */
interface IgsPushServiceProvider : IProvider {

    /**
     * Registers with push for the given Context; unregisterPush is the counterpart.
     */
    fun registerPush(context: Context)

    /**
     * 根据userId绑定推送
     */
    fun bindPushAlias(userId: String?, pushId: Int)

    /**
     * Starts push delivery; stopPush is the counterpart.
     */
    fun startPush(context: Context)

    /**
     * Stops push delivery without unregistering.
     */
    fun stopPush(context: Context)

    /**
     * Undoes registerPush.
     */
    fun unregisterPush(context: Context)

    /**
     * Both the emitted Pair and its String may be null, so subscribers must handle both.
     */
    fun observePushMessage(): Flowable<Pair<String?, Int>?>

    /**
     * Releases resources held by this service.
     */
    fun destroy()
}
