package li.yapp.sdk.misc

import android.annotation.SuppressLint
import android.content.Context
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Locale
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager

/**
 * 特定アプリ向けに端末のUDIDとUUIDを送信するためのユーティリティ
 */
@Instrumented
object YLAmostyleUtil {
    private val logTag = YLAmostyleUtil::class.simpleName

    @SuppressLint("CheckResult")
    fun sendUuid(context: Context) {
        // Runs only when the sku resource equals this exact string; every other app returns here.
        if (context.getString(R.string.sku) != "YOUR_APP_SKU") return
        // Without a stored "UUID" nothing is sent, so the request is never made with a missing
        // key.
        if (!s7.a_2.a(context).contains("UUID")) return

        val udid = YLDefaultManager(context).getUdid()
        val uuid: String? = s7.a_2.a(context).getString("UUID", null)

        // udid and uuid are inserted into the query exactly as they are, without encoding.
        val url: String = String.format(
            "%s?udid=%s&uuid=%s",
            "https://uuid-receiver.example/" + "YOUR_APP_SKU".lowercase(Locale.US),
            udid,
            uuid
        )
        val source = pk.a_2(t.g_2(6, url))
        val observable = if ((source as Any) is nk.a_2) (source as nk.a_2).a() else pk.e_2(source)
        // 結果は購読のみで、エラーはUuidErrorHandlerに渡す
        val scheduled = pk.b_2(qk.d_2(observable)).d(al.a_2.b)
        // The response is not used; failures go to UuidErrorHandler.
        pk.c_2(scheduled, hk.a_2.a()).b(ok.e_2(androidx.activity.r_2(7), UuidErrorHandler))
    }
}
