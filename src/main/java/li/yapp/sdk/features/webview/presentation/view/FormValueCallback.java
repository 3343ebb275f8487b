/*
 * Handles one script result from a form-field lookup. It turns the returned text into a plain
 * value and records it, with its input name, in the list shared by all lookups of that page. For
 * the lookup at the last index, it then starts a coroutine that saves the collected fields for the
 * URL. Empty results and the script's null are dropped.
 */
package li.yapp.sdk.features.webview.presentation.view;

import android.webkit.ValueCallback;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.LifecycleOwnerKt;

import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteField;

import kotlin.text.StringsKt;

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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formData, "$formData");
        String[] keys = this.keys;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keys, "$keys");
        YLCustomDetailFragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        YLCustomDetailFragment.BaseWebViewClient client = this.client;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(client, "this$1");
        String url = this.url;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "$url");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        // evaluateJavascript hands back JSON text, so a string result arrives wrapped in double
        // quotes. An input with value abc arrives as "abc", quotes included, and becomes abc here.
        if (StringsKt.startsWith(value, "\"", false) && StringsKt.endsWith(value, "\"", false)) {
            value = value.substring(1, value.length() - 1);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "substring(...)");
        }
        boolean isNotEmpty = value.length() > 0;
        // A missing element makes the script return null, which arrives as the four-letter text
        // null and is skipped, as is an empty input value.
        if (isNotEmpty && !kotlin.jvm.internal.Intrinsics.areEqual(value, "null")) {
            String key = this.key;
            // Throws if the key was null, instead of storing a field with no name.
            kotlin.jvm.internal.Intrinsics.checkNotNull(key);
            formData.add(new WebFormAutoCompleteField(key, value));
        }
        int lastIndex = keys.length - 1;
        // Saving waits for index keys.length - 1 and happens only if at least one field was kept.
        // The coroutine runs in the fragment's lifecycle scope, so it is cancelled once the
        // fragment is destroyed.
        if (index == lastIndex && formData.size() > 0) {
            kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new YLCustomDetailFragment.BaseWebViewClient.SaveWebFormFieldsCoroutine(client, url, formData, null));
        }
    }
}
