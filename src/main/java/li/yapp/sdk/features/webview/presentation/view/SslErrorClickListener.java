/*
 * Click handler used after a web page reports an SSL error: it refuses that load and then shows a
 * dialog about the error.
 */
package li.yapp.sdk.features.webview.presentation.view;

import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;

public final class SslErrorClickListener implements View.OnClickListener {

    public final SslErrorHandler handler;
    public final YLCustomDetailFragment.BaseWebViewClient client;
    public final SslError error;

    public SslErrorClickListener(SslErrorHandler handler, YLCustomDetailFragment.BaseWebViewClient client, SslError error) {
        this.handler = handler;
        this.client = client;
        this.error = error;
    }

    @Override
    public final void onClick(View v) {
        int initMarker = YLCustomDetailFragment.BaseWebViewClient.initMarker;
        SslErrorHandler handler = this.handler;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handler, "$handler");
        YLCustomDetailFragment.BaseWebViewClient client = this.client;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(client, "this$0");
        SslError error = this.error;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "$error");
        // Cancelling first settles the pending handler decision, so the page load is already
        // abandoned when the dialog appears. Each null check above fails fast if a captured value
        // is missing.
        handler.cancel();
        client.showSslErrorDialog(error);
    }
}
