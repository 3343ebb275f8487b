// Stand-in: a declaration of ML Kit's internal scanner-options parcel that
// app/model/BarcodeScannerCreatorProxy sends to the remote creator, written as an empty safe-parcel
// object (its fields are not read anywhere in this code).
package app.model;

import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BarcodeScannerOptions extends AbstractSafeParcelable {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
