// Stand-in: a declaration of ML Kit's AIDL interface
// com.google.mlkit.vision.barcode.aidls.IBarcodeScannerCreator, with the one call its proxy makes.
package app.model;

import android.os.IInterface;
import android.os.RemoteException;
import dynamic.RemoteObject;

public interface IBarcodeScannerCreator extends IInterface {
    BarcodeScanner createBarcodeScanner(RemoteObject callback, BarcodeScannerOptions options) throws RemoteException;
}
