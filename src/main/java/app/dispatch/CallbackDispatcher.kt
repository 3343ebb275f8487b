/*
 * One class serves several callback interfaces, casting target to whatever each method needs; kind
 * selects the branch in c and invoke, and a mismatched target throws ClassCastException.
 */
package app.dispatch

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.net.HttpURLConnection
import java.net.URL
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectDescriptionFragment
import app.dispatch.l_2
import app.dispatch.q

class CallbackDispatcher(
    private val kind: Int,
    private val target: Any?,
) : p3.b_2.c_2<Any?>, r5.n_2.a_2<Any?>, fs.a_2, SwipeRefreshLayout.e_2, gk.c_2 {

    override fun a(b: fs.b_2, f: Float) {
        val fragment = target as YLEcConnectDescriptionFragment
        // isClosed is set first, so with a threshold of 0.5, f=0.6 closes the description once and
        // a later 0.8 does nothing.
        if (fragment.closeThreshold.value < f && !fragment.isClosed) {
            fragment.isClosed = true
            fragment.closeDescription()
        }
    }

    /**
     * Blocks the calling thread on a GET to the target URL, allowing 3 s to connect and 30 s to
     * read.
     */
    override fun b(cb: pk.a_2.a_3) {
        val urlString = target as String
        val connection = URL(urlString).openConnection() as HttpURLConnection
        connection.requestMethod = "GET"
        connection.connectTimeout = 3000
        connection.readTimeout = 30000

        // Completes only when the URL answers with a 2xx status
        try {
            connection.connect()

            val statusCode = connection.responseCode
            if (statusCode !in 200..299) {
                throw Exception("エラー: status code=$statusCode")
            }
        } catch (e: Throwable) {
            // Release the connection before rethrowing, so a failure such as status 404 never
            // reaches cb.a.
            connection.disconnect()
            throw e
        }
        connection.disconnect()
        cb.a()
    }

    override fun c(completer: p3.b_2.a_2<Any?>): String {
        // Kind 0 submits an l_2 holding entity and completer to entity.c; other kinds store
        // completer in the target's a.
        when (kind) {
            0 -> {
                val entity = target as q
                entity.c.execute(l_2(0, entity, completer))
                return "updateSessionConfigAsync"
            }
            else -> {
                (target as t.n0_2.e_2).a = completer
                return "waitFor3AResult"
            }
        }
    }

    override fun invoke(l: Any?) {
        // Kind 2 reports the state's m; other kinds report target itself.
        when (kind) {
            2 -> {
                val state = target as w5.g1_2
                (l as o5.c0_2.c_2).onPlaybackSuppressionReasonChanged(state.m)
            }
            else -> {
                val parameters = target as o5.k0_2
                (l as o5.c0_2.c_2).onTrackSelectionParametersChanged(parameters)
            }
        }
    }
}
