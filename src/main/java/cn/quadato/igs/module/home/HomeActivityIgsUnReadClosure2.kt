/*
 * Function object returning a new IgsUnRead instance on every call.
 */
package cn.quadato.igs.module.home

import cn.quadato.igs.core.data.IgsUnRead

internal object HomeActivityIgsUnReadClosure2 : () -> IgsUnRead {
    override fun invoke(): IgsUnRead {
        return IgsUnRead()
    }
}
