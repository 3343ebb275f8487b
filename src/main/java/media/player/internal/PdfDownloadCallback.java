package media.player.internal;

import java.io.File;

import li.yapp.sdk.core.util.YLNetworkUtil;
import li.yapp.sdk.features.webview.presentation.view.YLPDFFragment;

import intrinsics.KotlinIntrinsics;
import mediautil.ObserverRegistry;
import streamops.CreatedStream;
import streams.ValueEmitter;

public final class PdfDownloadCallback implements ObserverRegistry.ListenerCall, YLNetworkUtil.OnDownloadPDF {
    public final Object fragment;
    public final Object subscriber;

    @Override // li.yapp.sdk.core.util.YLNetworkUtil.OnDownloadPDF
    public final void onDownload(File file) {
        YLPDFFragment pdfFragment = (YLPDFFragment) this.fragment;
        ValueEmitter valueEmitter = (ValueEmitter) this.subscriber;
        KotlinIntrinsics.checkParameter(pdfFragment, "this$0");
        KotlinIntrinsics.checkParameter(valueEmitter, "$subscriber");
        KotlinIntrinsics.checkParameter(file, "file");
        // The file is set on the fragment before the URL is emitted, so it is in place when the
        // subscriber receives it.
        pdfFragment.tempFile = file;
        String fileUrl = "file://" + file.getPath();
        CreatedStream.Emitter streamEmitter = (CreatedStream.Emitter) valueEmitter;
        if (fileUrl == null) {
            streamEmitter.fail(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
        } else if (!streamEmitter.isCancelled()) {
            streamEmitter.observer.deliver(fileUrl);
        }
    }

    public PdfDownloadCallback(Object fragment, Object subscriber) {
        this.fragment = fragment;
        this.subscriber = subscriber;
    }

    @Override // mediautil.ObserverRegistry.ListenerCall
    public final void invoke(Object obj) {
        ((MediaPlayerListener) obj).getClass();
    }
}
