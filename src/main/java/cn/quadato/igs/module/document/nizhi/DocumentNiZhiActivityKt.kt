/*
 * Adds a Router extension that opens the nizhi screen by its route path.
 */
package cn.quadato.igs.module.document.nizhi

import cn.quadato.igs.router.Router

/**
 * 跳转到拟制
 */
fun Router.navigateToNiZhi() {
    getRouter().build("/document/nizhi").navigation()
}
