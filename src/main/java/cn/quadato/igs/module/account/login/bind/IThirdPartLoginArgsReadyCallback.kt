/*
 * Callback through which ThirdPartLoginArgsDispatcher hands over complete third-party login args.
 */
package cn.quadato.igs.module.account.login.bind

interface IThirdPartLoginArgsReadyCallback {
    fun onArgsReady(args : ThirdPartLoginArgs)
}
