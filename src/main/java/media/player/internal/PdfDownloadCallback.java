package media.player.internal;

import java.io.File;

import li.yapp.sdk.core.util.YLNetworkUtil;
import li.yapp.sdk.features.webview.presentation.view.YLPDFFragment;

import androidx.media3.common.util.ListenerSet;
import io.reactivex.rxjava3.core.ObservableEmitter;
import kotlin.jvm.internal.Intrinsics;

public final class PdfDownloadCallback implements ListenerSet.Event<Object>, YLNetworkUtil.OnDownloadPDF {
    public final Object fragment;
    public final Object subscriber;

    @Override // li.yapp.sdk.core.util.YLNetworkUtil.OnDownloadPDF
    public final void onDownload(File file) {
        YLPDFFragment pdfFragment = (YLPDFFragment) this.fragment;
        ObservableEmitter<String> valueEmitter = (ObservableEmitter<String>) this.subscriber;
        Intrinsics.checkNotNullParameter(pdfFragment, "this$0");
        Intrinsics.checkNotNullParameter(valueEmitter, "$subscriber");
        Intrinsics.checkNotNullParameter(file, "file");
        // The file is stored on the fragment before emission, so the fragment keeps it even when
        // the emitter is already disposed.
        pdfFragment.tempFile = file;
        String fileUrl = "file://" + file.getPath();
        ObservableEmitter<String> streamEmitter = valueEmitter;
        if (fileUrl == null) {
            streamEmitter.onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
        } else if (!streamEmitter.isDisposed()) {
            streamEmitter.onNext(fileUrl);
        }
    }

    public PdfDownloadCallback(Object fragment, Object subscriber) {
        this.fragment = fragment;
        this.subscriber = subscriber;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((MediaPlayerListener) obj).getClass();
    }
}
