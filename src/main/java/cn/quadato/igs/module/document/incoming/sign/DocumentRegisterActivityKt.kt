/*
 * Navigates to the register screen by building its route path.
 */
package cn.quadato.igs.module.document.incoming.sign

import cn.quadato.igs.router.Router

fun Router.navigateToDocumentRegister() {
    getRouter().build("/document/register").navigation()
}
