/*
 * Exposes UserApi's account, phone, password, avatar, device-token, IM and third-party binding
 * calls as Flowables. Each method makes one UserApi call, passes the result through either
 * toBooleanResult or unwrapResult, and then through applyFlowableSchedulers with the injected
 * SchedulersProvider. Beyond the two injected dependencies, no state is kept between calls.
 * Several methods hand their arguments to UserApi in a different order from the one they receive
 * them in, so any edit must keep the positional mapping intact.
 */
package cn.quadato.igs.auth

import cn.quadato.igs.auth.api.UserApi
import cn.quadato.igs.auth.data.IMToken
import cn.quadato.igs.auth.data.PasswordModifyPayload
import cn.quadato.igs.auth.data.PasswordNewPayload
import cn.quadato.igs.auth.data.UserAvatarPayload
import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.di.annotation.CoreScope
import cn.quadato.igs.base.extensions.applyFlowableSchedulers
import cn.quadato.igs.base.http.toBooleanResult
import cn.quadato.igs.base.http.unwrapResult
import cn.quadato.igs.base.rx.SchedulersProvider
import cn.quadato.igs.base.util.toDigestBytes
import cn.quadato.igs.base.util.toEncodedDigest

import io.reactivex.Flowable

import java.io.IOException
import java.security.NoSuchAlgorithmException

import javax.inject.Inject

@CoreScope
class UserRepo @Inject constructor(
        private val userApi: UserApi,
        private val schedulersProvider: SchedulersProvider
) {

    fun registerDeviceToken(deviceToken: String, type: Int): Flowable<Boolean> {
        return userApi.bindDeviceToken(deviceToken, type).toBooleanResult().applyFlowableSchedulers(schedulersProvider)
    }

    fun bindPhone(phone: String, code: String, userId: String): Flowable<Boolean> {
        // UserApi receives userId before code, the reverse of this method's parameter order.
        return userApi.bindPhone(phone, userId, code).unwrapResult().applyFlowableSchedulers(schedulersProvider)
    }

    fun checkPhoneExist(phone: String): Flowable<Boolean> {
        // The same fixed string literal is also sent by resetPassword and sendSmsCodeWithCaptcha;
        // it is set here rather than taken from a parameter.
        return userApi.checkPhoneExist(phone, "433489").unwrapResult().applyFlowableSchedulers(schedulersProvider)
    }

    fun fetchDefaultAvatars(): Flowable<List<String>> {
        return userApi.getDefaultAvatars().unwrapResult().applyFlowableSchedulers(schedulersProvider)
    }

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun resetPassword(confirmPassword: String, password: String, phone: String, verificationCode: String): Flowable<Boolean> {
        // Both passwords go through toDigestBytes and then toEncodedDigest, and the payload is
        // built when resetPassword is called rather than on subscription, so an exception from
        // those steps reaches the caller directly instead of the Flowable.
        return userApi.forgetPassword("1",
                PasswordNewPayload(confirmPassword.toDigestBytes().toEncodedDigest(), password.toDigestBytes().toEncodedDigest(), phone, "433489", verificationCode, true)
        ).toBooleanResult().applyFlowableSchedulers(schedulersProvider)
    }

    fun modifyPassword(oldPassword: String, newPassword: String, newPasswordRepeat: String, userId: String): Flowable<Boolean> {
        // Unlike resetPassword, the passwords are passed as given, without the toDigestBytes and
        // toEncodedDigest steps.
        return userApi.updatePassword(PasswordModifyPayload(oldPassword, newPassword, newPasswordRepeat, userId))
                .toBooleanResult()
                .applyFlowableSchedulers(schedulersProvider)
    }

    fun imLogon(): Flowable<Boolean> {
        return userApi.imLogon().toBooleanResult().applyFlowableSchedulers(schedulersProvider)
    }

    fun fetchCurrentUser(): Flowable<UserMe> {
        return userApi.getUserMe().unwrapResult().applyFlowableSchedulers(schedulersProvider)
    }

    fun fetchImToken(imId: String): Flowable<IMToken> {
        return userApi.refreshImToken(imId).unwrapResult().applyFlowableSchedulers(schedulersProvider)
    }

    fun sendPhoneCode(phone: String, tenantId: String): Flowable<Boolean> {
        // Here tenantId comes from the caller, whereas the methods that pass the fixed literal
        // take no such parameter.
        return userApi.sendPhoneCode(phone, tenantId).unwrapResult().applyFlowableSchedulers(schedulersProvider)
    }

    fun sendSmsCodeWithCaptcha(imageCode: String, imageCodeKey: String, phone: String): Flowable<Boolean> {
        return userApi.sendPhoneCodeWithImage(imageCode, imageCodeKey, phone, "433489").unwrapResult().applyFlowableSchedulers(schedulersProvider)
    }

    fun unbindDeviceToken(): Flowable<Boolean> {
        return userApi.unbindDeviceToken().toBooleanResult().applyFlowableSchedulers(schedulersProvider)
    }

    fun updateAvatar(account: String, id: String, url: String, realName: String): Flowable<Boolean> {
        // The payload takes realName before url, although this method's parameters list url first.
        return userApi.updateAvatar(UserAvatarPayload(account, id, realName, url)).toBooleanResult().applyFlowableSchedulers(schedulersProvider)
    }

    fun bindThirdParty(source: String, code: String, state: String): Flowable<Boolean> {
        // UserApi receives state before code, the reverse of this method's parameter order.
        return userApi.bindSocial(source, state, code).toBooleanResult().applyFlowableSchedulers(schedulersProvider)
    }

    fun unbindThirdParty(source: String): Flowable<Boolean> {
        return userApi.unbindSocial(source).toBooleanResult().applyFlowableSchedulers(schedulersProvider)
    }

    fun checkVerificationCode(phone: String, code: String): Flowable<Boolean> {
        return userApi.checkPhoneCode(phone, code).unwrapResult().applyFlowableSchedulers(schedulersProvider)
    }

    fun queryUserByPhone(phone: String, userId: String, tenantId: String): Flowable<Boolean> {
        // checkBindPhone receives tenantId before userId, the reverse of this method's parameter
        // order.
        return userApi.checkBindPhone(phone, tenantId, userId).unwrapResult().applyFlowableSchedulers(schedulersProvider)
    }
}
