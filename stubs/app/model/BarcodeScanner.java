// Stand-in: a declaration of the client proxy of ML Kit's AIDL interface
// com.google.mlkit.vision.barcode.aidls.IBarcodeScanner, with only its constructor.
package app.model;

import android.os.IBinder;

public class BarcodeScanner extends BinderProxy {
    public BarcodeScanner(IBinder remote) {
        super(remote, "com.google.mlkit.vision.barcode.aidls.IBarcodeScanner");
    }
}
