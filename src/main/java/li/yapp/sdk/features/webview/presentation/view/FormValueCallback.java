package li.yapp.sdk.features.webview.presentation.view;

import android.webkit.ValueCallback;

import java.util.ArrayList;
import java.util.List;

import kf.y0_2;

import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteField;

import mo.n_2;

public final class FormValueCallback implements ValueCallback<String> {

    public final List<WebFormAutoCompleteField> formData;
    public final String key;
    public final int index;
    public final String[] keys;
    public final YLCustomDetailFragment fragment;
    public final YLCustomDetailFragment.BaseWebViewClient client;
    public final String url;

    public FormValueCallback(ArrayList<WebFormAutoCompleteField> formData, String key, int index, String[] keys, YLCustomDetailFragment fragment, YLCustomDetailFragment.BaseWebViewClient client, String url) {
        this.formData = formData;
        this.key = key;
        this.index = index;
        this.keys = keys;
        this.fragment = fragment;
        this.client = client;
        this.url = url;
    }

    @Override
    public final void onReceiveValue(String value) {
        int initMarker = YLCustomDetailFragment.BaseWebViewClient.initMarker;
        List<WebFormAutoCompleteField> formData = this.formData;
        vl.k_2.f(formData, "$formData");
        String[] keys = this.keys;
        vl.k_2.f(keys, "$keys");
        YLCustomDetailFragment fragment = this.fragment;
        vl.k_2.f(fragment, "this$0");
        YLCustomDetailFragment.BaseWebViewClient client = this.client;
        vl.k_2.f(client, "this$1");
        String url = this.url;
        vl.k_2.f(url, "$url");
        vl.k_2.f(value, "value");
        // Values arrive as JSON-encoded strings, so surrounding quotes are stripped. For example,
        // "\"abc\"" becomes abc.
        if (n_2.T(value, "\"", false) && n_2.K(value, "\"", false)) {
            value = value.substring(1, value.length() - 1);
            vl.k_2.e(value, "substring(...)");
        }
        boolean isNotEmpty = value.length() > 0;
        // A missing input returns the literal null, which is skipped along with empty values.
        if (isNotEmpty && !vl.k_2.a(value, "null")) {
            String key = this.key;
            vl.k_2.c(key);
            formData.add(new WebFormAutoCompleteField(key, value));
        }
        // Saving happens when the callback with the last index runs, and only if something was
        // collected. If the last callback runs before earlier ones, the values they add later are
        // not saved.
        int lastIndex = keys.length - 1;
        if (index == lastIndex && formData.size() > 0) {
            no.e_2.b(y0_2.I(fragment), null, 0, new YLCustomDetailFragment.BaseWebViewClient.SaveWebFormFieldsCoroutine(client, url, formData, null), 3);
        }
    }
}
