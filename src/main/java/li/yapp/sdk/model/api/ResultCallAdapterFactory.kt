/*
 * Handles Retrofit methods whose call type is Call<Result<T>>, which is what a suspend function
 * returning Result<T> becomes. get checks the shape of the type and returns an adapter that wraps
 * each call in a ResultCall. ResultCall passes the work to the real call and always answers with a
 * successful response that carries a Result, so the suspend function returns instead of throwing.
 */
package li.yapp.sdk.model.api

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets a suspending YLService call return kotlin.Result<T>: a body comes back as a success, and an
 * HTTP error, an empty body or a network failure as a failure, instead of being thrown.
 */
class ResultCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next factory: Call<Result<User>> passes, while
        // Call<User> does not.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val callType = getParameterUpperBound(0, returnType)
        if (getRawType(callType) != Result::class.java || callType !is ParameterizedType) return null
        // For Call<Result<User>> this is User, the type the converter parses the body into.
        val bodyType = getParameterUpperBound(0, callType)
        return object : CallAdapter<Any, Call<Result<Any>>> {
            override fun responseType(): Type = bodyType
            override fun adapt(call: Call<Any>): Call<Result<Any>> = ResultCall(call)
        }
    }

    private class ResultCall<T : Any>(private val delegate: Call<T>) : Call<Result<T>> {
        override fun enqueue(callback: Callback<Result<T>>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // Wrapped as a success so that Retrofit hands the Result to the caller; any
                    // error lives only inside the Result.
                    callback.onResponse(this@ResultCall, Response.success(toResult(response)))
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    callback.onResponse(this@ResultCall, Response.success(Result.failure(t)))
                }
            })
        }

        override fun execute(): Response<Result<T>> =
            try {
                Response.success(toResult(delegate.execute()))
            } catch (t: Throwable) {
                Response.success(Result.failure(t))
            }

        private fun toResult(response: Response<T>): Result<T> {
            val body = response.body()
            return when {
                // A 404 becomes an HttpException before the body is looked at; a 2xx with no body,
                // such as a 204, becomes an IllegalStateException.
                !response.isSuccessful -> Result.failure(HttpException(response))
                body == null -> Result.failure(IllegalStateException("empty body"))
                else -> Result.success(body)
            }
        }

        /**
         * Cloning wraps the delegate's clone, so the copy keeps the Result behaviour.
         */
        override fun clone(): Call<Result<T>> = ResultCall(delegate.clone())
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
