package cn.quadato.igs.service

import io.reactivex.Flowable

/**
 * Does not extend IProvider, unlike most services here.
 */
interface TalkServiceProvider {

    /**
     * Emits whether talk is enabled.
     */
    fun observeTalkEnabled(): Flowable<Boolean>

    /**
     * Returns a non-null String.
     */
    fun getTalkKey(): String

    /**
     * Resets this service's state.
     */
    fun reset()
}
