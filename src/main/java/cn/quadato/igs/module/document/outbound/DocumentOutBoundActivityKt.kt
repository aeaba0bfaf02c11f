/*
 * Router extension that opens the outbound documents screen through its route path.
 */
@file:JvmName("DocumentOutBoundActivityKt")

package cn.quadato.igs.module.document.outbound

import cn.quadato.igs.router.Router

fun Router.openOutBounds() {

    getRouter()
        .build("/document/outbounds")
        .navigation()

}
