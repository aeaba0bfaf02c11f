package cn.quadato.igs.module.account.login.pwd

/**
 * PwdReset[密码重置]页面  契约接口类
 */
interface PwdResetContract {
}
