/*
 * Sends the device UDID and the UUID saved in default shared preferences as query parameters of a
 * GET request. It sends only when the sku resource matches the checked value and a UUID is stored.
 * The read runs on the IO scheduler, and the result is observed on the main thread. Errors go to
 * UuidErrorHandler.
 */
package li.yapp.sdk.misc

import android.annotation.SuppressLint
import android.content.Context
import com.newrelic.agent.android.instrumentation.Instrumented
import androidx.preference.PreferenceManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.net.URL
import java.util.Locale
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager

/**
 * 特定アプリ向けに端末のUDIDとUUIDを送信するためのユーティリティ
 */
@Instrumented
object YLAmostyleUtil {
    private val logTag = YLAmostyleUtil::class.simpleName

    /**
     * The returned Disposable is not kept, so the request cannot be cancelled once started.
     */
    @SuppressLint("CheckResult")
    fun sendUuid(context: Context) {
        if (context.getString(R.string.sku) != "YOUR_APP_SKU") return
        if (!PreferenceManager.getDefaultSharedPreferences(context).contains("UUID")) return

        val udid = YLDefaultManager(context).getUdid()
        val uuid: String? = PreferenceManager.getDefaultSharedPreferences(context).getString("UUID", null)

        val url: String = String.format(
            "%s?udid=%s&uuid=%s",
            "https://uuid-receiver.example/" + "YOUR_APP_SKU".lowercase(Locale.US),
            udid,
            uuid
        )
        // fromCallable delays the network read until subscription, so it runs on the IO thread.
        val observable = Observable.fromCallable { URL(url).readText() }
        // 結果は購読のみで、エラーはUuidErrorHandlerに渡す
        val scheduled = observable.subscribeOn(Schedulers.io())
        scheduled.observeOn(AndroidSchedulers.mainThread()).subscribe({}, UuidErrorHandler)
    }
}
