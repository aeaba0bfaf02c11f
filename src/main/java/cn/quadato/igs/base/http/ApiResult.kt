/*
 * Wraps server responses in ApiResult and turns RxJava streams of them into streams of the
 * payload. unwrapResult and toBooleanResult first replace transport errors with a user-facing
 * Throwable, or with an ApiException parsed from the HTTP error body. They then map each result:
 * success emits data (or true), and failure becomes an ApiException with the server's code and
 * message. unwrapObservableResult does the mapping only and leaves upstream errors untouched.
 */
package cn.quadato.igs.base.http

import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.net.ConnectException
import java.net.UnknownHostException
import org.reactivestreams.Publisher
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

data class ApiResult<T>(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("data")
    val data: T? = null,
    @SerializedName("msg")
    var message: String? = null,
)


private fun <T> errorToFlowable(e: Throwable): Flowable<T> {
    Timber.e(e)
    /**
     * An HTTP error that has a response becomes an ApiException with the body's code and msg;
     * otherwise connection and DNS failures get the network message and everything else gets the
     * generic one.
     */
    if (e is HttpException) {
        val response = e.response()
        if (response != null) {
            return Flowable.error(response.toApiException())
        }
    }
    return when (e) {
        is ConnectException, is UnknownHostException -> Flowable.error(Throwable("网络异常, 请检查网络后重试"))
        else -> Flowable.error(Throwable("加载失败, 请稍后重试"))
    }
}

/**
 * 转换为携带错误信息ApiException
 */
private fun Response<*>.toApiException(): ApiException {
    // A missing body parses as {}, whose absent code throws, so it falls back to the HTTP status
    // code and reason phrase.
    val errorString = this.errorBody()?.string() ?: "{}"
    return try {
        val parse = JsonParser().parse(errorString)
        val jsonObject = parse.asJsonObject
        val code = jsonObject.getAsJsonPrimitive("code").asInt
        val message = jsonObject.getAsJsonPrimitive("msg").asString
        logError(message, toString())
        ApiException(code, message)
    } catch (e: Exception) {
        val errorMsg = this.message()
        logError(errorMsg, toString())
        ApiException(this.code(), this.message())
    }
}


/**
 * 统一处理没有data字段的结果
 */
fun Flowable<ApiEmptyResult>.toBooleanResult(): Flowable<Boolean> {
    // Errors are mapped before flatMap, so ApiExceptions raised by flatMap for success=false pass
    // downstream unchanged.
    return compose {
        it.onErrorResumeNext(::handleEmptyError)
            .flatMap(::toEmptyResultPublisher)
    }
}

private fun handleEmptyError(t: Throwable): Publisher<ApiEmptyResult> {
    return errorToFlowable(t)
}

private fun toEmptyResultPublisher(apiResult: ApiEmptyResult): Publisher<out Boolean> {
    return if (apiResult.success) {
        Flowable.just(true)
    } else {
        Flowable.error(ApiException(apiResult.code, apiResult.message))
    }
}

/**
 * 统一处理有data字段的结果
 */
fun <T> Flowable<ApiResult<T>>.unwrapResult(): Flowable<T> {
    return compose {
        it.onErrorResumeNext(::handleResultError)
            .flatMap(ApiResult<T>::toFlowableResult)
    }
}

fun <T> Observable<ApiResult<T>>.unwrapObservableResult(): Observable<T> {
    return compose {
        it.flatMap(ApiResult<T>::toObservableResult)
    }
}

private fun <T> ApiResult<T>.toObservableResult(): ObservableSource<out T> {
    // Success with null data completes without emitting, so subscribers waiting for onNext get
    // nothing.
    return if (success) {
        data?.let {
            Observable.just(it)
        } ?: Observable.empty()
    } else {
        Observable.error(ApiException(code, message))
    }
}

private fun <T> handleResultError(t: Throwable): Publisher<ApiResult<T>> {
    return errorToFlowable(t)
}

private fun <T> ApiResult<T>.toFlowableResult(): Publisher<out T> {
    return if (success) {
        data?.let {
            Flowable.just(it)
        } ?: Flowable.empty()
    } else {
        Flowable.error(ApiException(code, message))
    }
}


private fun logError(errorMsg: String, response: String) {
    // no op
}
