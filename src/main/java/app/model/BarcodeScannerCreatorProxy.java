/*
 * Client-side binder proxy that asks a remote creator for a barcode scanner. createBarcodeScanner
 * packs the callback binder and the options into a request parcel and sends it as transaction code
 * 1. It then turns the binder in the reply into a BarcodeScanner, using a same-process object when
 * the binder has one.
 */
package app.model;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import dynamic.RemoteObject;

public final class BarcodeScannerCreatorProxy extends BinderProxy implements IBarcodeScannerCreator {
    public BarcodeScannerCreatorProxy(IBinder remote) {
        super(remote, "com.google.mlkit.vision.barcode.aidls.IBarcodeScannerCreator");
    }

    @Override
    public final BarcodeScanner createBarcodeScanner(RemoteObject callback, BarcodeScannerOptions options) throws RemoteException {
        Parcel data = obtainParcel();
        int marker = ConstantsHolder.VALUE;

        data.writeStrongBinder(callback);

        // Non-null flag ahead of the options parcelable
        data.writeInt(1);
        // options must be non-null, since its writeToParcel is called directly after the flag.
        options.writeToParcel(data, 0);

        Parcel reply = transact(1, data);
        BarcodeScanner binder;
        IBinder ibinder = reply.readStrongBinder();
        // A null binder in the reply gives a null scanner rather than an exception.
        if (ibinder == null) {
            binder = null;
        } else {
            // queryLocalInterface returns an object only for a binder living in this process; a
            // remote binder is wrapped in a new BarcodeScanner instead.
            IInterface iinterface = ibinder.queryLocalInterface("com.google.mlkit.vision.barcode.aidls.IBarcodeScanner");
            if (iinterface instanceof BarcodeScanner) {
                binder = (BarcodeScanner) iinterface;
            } else {
                binder = new BarcodeScanner(ibinder);
            }
        }
        reply.recycle();
        return binder;
    }
}
