/*
 * Runs when a PDF download finishes. It hides the detail fragment's progress dialog, shows the
 * file in a new YLPDFFragment in that fragment's content area, and then marks that the PDF
 * fragment was shown.
 */
package li.yapp.sdk.features.webview.presentation.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.io.File;

import li.yapp.sdk.R;
import li.yapp.sdk.core.util.YLNetworkUtil;

public final class PdfDownloadCallback implements YLNetworkUtil.OnDownloadPDF {

    public final YLCustomDetailFragment.MyDownloadListener listener;
    public final String url;
    public final String fallbackUrl;

    public PdfDownloadCallback(YLCustomDetailFragment.MyDownloadListener listener, String url, String fallbackUrl) {
        this.listener = listener;
        this.url = url;
        this.fallbackUrl = fallbackUrl;
    }

    @Override // li.yapp.sdk.core.util.YLNetworkUtil.OnDownloadPDF
    public final void onDownload(File file) {
        YLCustomDetailFragment.MyDownloadListener listener = this.listener;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "this$0");
        String url = this.url;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "$url");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "file");
        listener.fragment.hideProgressDialog();

        Fragment pdfFragment = new YLPDFFragment();
        Bundle args = new Bundle();
        args.putString("path", file.getPath());
        // With false, the viewer leaves the downloaded file in place when it is destroyed.
        args.putBoolean("deleteOnDestroy", false);
        pdfFragment.setArguments(args);

        FragmentManager fragmentManager = listener.fragment.getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.content_fragment, pdfFragment);

        // The replacement joins the back stack only when a fallback URL exists and differs from
        // the PDF URL. With url a.pdf and fallback null, back does not return to the previous
        // child; with a different fallback, it does.
        boolean eql = url.equals(this.fallbackUrl);
        if (!eql && this.fallbackUrl != null) {
            transaction.addToBackStack(null);
        }
        // commit() schedules the transaction to run later on the main thread, and it throws if the
        // fragment's state has already been saved.
        transaction.commit();
        listener.fragment.setPdfFragmentCalled();
    }
}
