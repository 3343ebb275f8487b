// Stand-in: a declaration of Play services' internal base of AIDL service stubs (a Binder that is
// its own interface), as app/model/BaseConstants extends it.
package app.model;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class StubBase extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
