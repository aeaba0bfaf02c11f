/*
 * Wraps AuthApi calls for the captcha image, token refresh, WeChat bind state and three login
 * flows, and turns failures into user-facing errors. Each login flow makes a fresh UUID key and
 * encrypts its credentials with the certificate bundled in assets. It posts the ciphertext,
 * decrypts the reply with the same key, parses the result as ServerAuth and stores the key on it
 * as clientRandom. Most streams get the provider's schedulers; refreshToken does not.
 */
package cn.quadato.igs.auth

import android.content.Context
import cn.quadato.igs.auth.api.AuthApi
import cn.quadato.igs.auth.data.AuthPayload
import cn.quadato.igs.auth.data.PicCode
import cn.quadato.igs.auth.data.ServerAuth
import cn.quadato.igs.base.di.annotation.CoreScope
import cn.quadato.igs.base.extensions.applyObservableSchedulers
import cn.quadato.igs.base.rx.SchedulersProvider
import cn.quadato.igs.base.util.hashPassword
import com.google.gson.Gson
import io.reactivex.Observable
import retrofit2.HttpException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.security.cert.X509Certificate

@CoreScope
class AuthRepo @Inject constructor(
	private val context: Context,
	private val authApi: AuthApi,
	private val gson: Gson,
	private val schedulersProvider: SchedulersProvider
) {
	/**
	 * Read from assets on first use and kept for the life of this scoped repository.
	 */
	private val x509Certificate by lazy {
		context.assets.open("xyxx.cer").use { X509Certificate.getInstance(it) }
	}

	/**
	 * An HTTP error that carries a response becomes an AuthApiException, so callers can read the
	 * server reply. An unknown host maps to a check-your-network message. Anything else, including
	 * an HTTP error without a response, maps to a generic try-later message.
	 */
	private fun <T> errorConvertException(error: Throwable): Observable<T> {
		if (error is HttpException) {
			val response = error.response()
			if (response != null) {
				return Observable.error(AuthApiException(response))
			}
		}
		return if (error is UnknownHostException) {
			Observable.error(Throwable("网络异常, 请检查网络后重试"))
		} else {
			Observable.error(Throwable("加载失败, 请稍后重试"))
		}
	}

	fun fetchPicCode(): Observable<PicCode> {
		return authApi
			.picCode()
			.onErrorResumeNext { it: Throwable ->
				errorConvertException(it)
			}
			.applyObservableSchedulers(schedulersProvider)

	}

	fun loginByAccessToken(accessToken: String): Observable<ServerAuth> {
		// The key is made when this method is called, not on subscription, so a resubscription
		// reuses it for both encryption and decryption.
		val key = AuthUtils.generateUuid()
		return Observable
			.create<String> {
				// The encryption runs only on subscription, and any exception thrown here reaches
				// the subscriber as onError, then goes through errorConvertException.
				it.onNext(AuthUtils.encryptAccessToken(x509Certificate, key, accessToken))
				it.onComplete()
			}
			.flatMap { encrypted ->
				authApi
					.refreshCertKey(AuthPayload(dataValue = encrypted))
					.map { token ->
						val decrypted = AuthUtils.decryptWithRandom(token.dataValue, key)
						gson.fromJson(decrypted, ServerAuth::class.java).apply {
							clientRandom = key
						}
					}
			}
			.applyObservableSchedulers(schedulersProvider)
			.onErrorResumeNext { it: Throwable ->
				errorConvertException(it)
			}
	}

	/**
	 * No schedulers are applied, so the request runs on the subscribing thread and the caller must
	 * arrange the threading.
	 */
	fun refreshToken(refreshToken: String): Observable<AuthPayload> {
		return authApi.refreshToken(refreshToken = refreshToken)
			.onErrorResumeNext { it: Throwable ->
				errorConvertException(it)
			}
	}

	fun fetchWeChatBindState(): Observable<String> {
		return authApi
			.getWeChatBindState()
			.map {
				it.state
			}
			.applyObservableSchedulers(schedulersProvider)
			.onErrorResumeNext { it: Throwable ->
				errorConvertException(it)
			}
	}


	/**
	 * An empty bindId means a plain account login through tokenRSA; any other value is sent as
	 * party_id to tokenBySocial. The password is hashed before it goes into the encrypted payload.
	 */
	fun login(account: String, password: String,bindId:String = ""): Observable<ServerAuth> {
		val key = AuthUtils.generateUuid()
		return Observable
			.create<String> {
				it.onNext(AuthUtils.encryptLoginCredentials(x509Certificate, account, hashPassword(password), key))
				it.onComplete()
			}
			.flatMap { encrypted ->
				val authRequest =  when(bindId.isEmpty()){
					true->{authApi.tokenRSA( payload = encrypted)}
					false->{authApi.tokenBySocial(payload = encrypted, party_id = bindId)}
				}
				authRequest.map { token ->
					val decrypted = AuthUtils.decryptWithRandom(token.dataValue, key)
					// clientRandom is set to the key used for this request, so it always matches
					// the key that decrypted this reply.
					gson.fromJson(decrypted, ServerAuth::class.java).apply {
						clientRandom = key
					}
				}
			}
			.applyObservableSchedulers(schedulersProvider)
			.onErrorResumeNext { it: Throwable ->
				errorConvertException(it)
			}
	}

	/**
	 * Follows the same encrypt, post and decrypt steps as login, with the WeChat code as the
	 * secret and state passed alongside.
	 */
	fun loginWeChat(weCode: String,  state:String):Observable<ServerAuth>{
		val key = AuthUtils.generateUuid()
		return Observable
			.create<String> {
				it.onNext(AuthUtils.encryptWeCode(x509Certificate, weCode, key))
				it.onComplete()
			}
			.flatMap { encrypted ->
				authApi.tokenRSAByWeChat(payload = encrypted,
					state = state).map { token ->
					val decrypted = AuthUtils.decryptWithRandom(token.dataValue, key)
					gson.fromJson(decrypted, ServerAuth::class.java).apply {
						clientRandom = key
					}
				}
			}
			.applyObservableSchedulers(schedulersProvider)
			.onErrorResumeNext { it: Throwable ->
				errorConvertException(it)
			}
	}


}
