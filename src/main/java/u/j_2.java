/*
 * Runnable with two kinds, choosing what to cast its three untyped fields to. Kind 0 forwards a
 * surface-prepared event for a capture session to a state callback through the camera compat
 * helper. Every other kind builds a javascript: URL that calls a federated id callback with an
 * escaped key and id, then loads it in the interface's web view.
 */
package u;

import android.hardware.camera2.CameraCaptureSession;
import android.text.TextUtils;
import android.view.Surface;

import androidx.camera.camera2.internal.compat.ApiCompat;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.webview.presentation.javascriptinterface.CommonJavascriptInterface;

public final class j_2 implements Runnable {
    public final int d;
    public final Object e;
    public final Object f;
    public final Object g;

    public j_2(int kind, Object first, Object second, Object third) {
        this.d = kind;
        this.e = first;
        this.f = second;
        this.g = third;
    }

    // Escapes a value for use inside a double-quoted JavaScript string literal.
    private static String escapeForJs(String value) {
        // Backslashes are replaced first, because doing it later would double the backslashes just
        // added for quotes and line breaks. For example, a"b becomes a\"b and a\b becomes a\\b.
        return value.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r");
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.d) {
            case 0:
                h_2.b_2 stateCallback = (h_2.b_2) this.e;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) this.f;
                Surface surface = (Surface) this.g;
                stateCallback.getClass();
                ApiCompat.Api23Impl.onSurfacePrepared(stateCallback, cameraCaptureSession, surface);
                return;
            default:
                // Here e holds the id, f holds the key, and g holds the interface whose web view
                // is loaded.
                String str = (String) this.e;
                String str2 = (String) this.f;
                CommonJavascriptInterface commonJavascriptInterface = (CommonJavascriptInterface) this.g;
                CommonJavascriptInterface.Companion companion = CommonJavascriptInterface.Companion;
                Intrinsics.checkNotNullParameter(str, "$karteId");
                Intrinsics.checkNotNullParameter(str2, "$key");
                Intrinsics.checkNotNullParameter(commonJavascriptInterface, "this$0");
                String karteId = escapeForJs(str);
                String key = escapeForJs(str2);
                // Emptiness is tested on the raw id, before escaping. An empty id selects the
                // branch that builds a not-found message with the key. Otherwise the call gets the
                // key and then the id, so key k and id 12 give the arguments "k", "12".
                String url = TextUtils.isEmpty(str)
                        ? androidx.datastore.preferences.protobuf.e_2.d(new StringBuilder("javascript:Yappli.federatedIdCallback(\"")
                        .append(key).append("\", \"").append(karteId).append("\", \"not found federated id with key: "),
                        key, "\");") : "javascript:Yappli.federatedIdCallback(\"" + key + "\", \"" + karteId + "\");";
                // Loading a javascript: URL runs the script in the current page instead of
                // navigating away.
                commonJavascriptInterface.webView.loadUrl(url);
                return;
        }
    }
}
