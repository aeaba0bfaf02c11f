package cn.quadato.igs.service

import cn.quadato.igs.auth.data.Department
import io.reactivex.Flowable

/**
 * Unlike most services here, it does not extend IProvider.
 */
interface MeOrgServiceProvider {
    /**
     * Emits the department list as a stream.
     */
    fun getDepartments(): Flowable<List<Department>>
}
