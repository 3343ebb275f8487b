// Stand-in: a declaration of the object wrapper that Play services hands to a remote ML Kit
// creator (the binder of an IObjectWrapper), as app/model/BarcodeScannerCreatorProxy writes it
// into a parcel; no members are called beyond IBinder's.
package dynamic;

import android.os.IBinder;

public interface RemoteObject extends IBinder {
}
