/*
 * Reads the current values of named form inputs from a web page so they can be kept as
 * autocomplete fields. The contributor's name holds a comma-separated list of URL-encoded input
 * names. Each name is decoded and looked up in the page by an injected script, and each script
 * result lands in its own FormValueCallback. All callbacks share one result list and the original
 * key array, and the callback whose index is the last one launches the save for the URL.
 */
package li.yapp.sdk.features.webview.presentation.view;

import android.webkit.WebView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collection;

import li.yapp.sdk.model.gson.YLContributor;

import kotlin.text.StringsKt;

public final class FormFieldLookupRunnable implements Runnable {

    public final YLContributor contributor;
    public final WebView webView;
    public final YLCustomDetailFragment fragment;
    public final YLCustomDetailFragment.BaseWebViewClient client;
    public final String url;

    public FormFieldLookupRunnable(YLContributor contributor, WebView webView, YLCustomDetailFragment fragment, YLCustomDetailFragment.BaseWebViewClient client, String url) {
        this.contributor = contributor;
        this.webView = webView;
        this.fragment = fragment;
        this.client = client;
        this.url = url;
    }

    @Override
    public final void run() {
        try {
            int initMarker = YLCustomDetailFragment.BaseWebViewClient.initMarker;
            YLContributor contributor = this.contributor;
            // Each captured value is checked for null up front, so a missing one throws before any
            // script runs.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contributor, "$contributor");
            WebView webView = this.webView;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webView, "$view");
            YLCustomDetailFragment fragment = this.fragment;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
            YLCustomDetailFragment.BaseWebViewClient client = this.client;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(client, "this$1");
            String url = this.url;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "$url");
            // Kotlin split with limit 0 has no limit and keeps empty pieces: a name of "a,,b"
            // gives three keys, and an empty name gives one empty key.
            String[] keys = (String[]) ((Collection) StringsKt.split(contributor.getName(), new String[]{","}, false, 0)).toArray(new String[0]);
            ArrayList formData = new ArrayList<>();
            ArrayList decoded = new ArrayList<>(keys.length);
            for (String encodedKey : keys) {
                // UTF-8 decoding turns %20 and + into spaces, so "first%20name,email" becomes
                // "first name" and "email". The decoded list keeps the same order and size as
                // keys.
                decoded.add(URLDecoder.decode(encodedKey, kotlin.text.Charsets.UTF_8.name()));
            }

            // The loop index i becomes the callback's index, which is later compared with
            // keys.length - 1 to find the last lookup.
            for (int i = 0; i < decoded.size(); i++) {
                String name = (String) decoded.get(i);
                webView.evaluateJavascript(androidx.recyclerview.widget.f_2.e(
                        "(function(){ var el = document.querySelector('input[name=\"",
                        zs.a_2.a(name),
                        "\"]');if(el) { return el.value; } else { return null; }})();"),
                        new FormValueCallback(formData, name, i, keys, fragment, client, url));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Passes checked exceptions (such as from URLDecoder) through run() unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast lets any Throwable be thrown without a throws clause; the method never returns,
        // and the return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
