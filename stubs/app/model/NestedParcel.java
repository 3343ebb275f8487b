// Stand-in: a declaration of the ML Kit barcode parcel nested in app/model/SevenFieldParcelA at fields 7 and 8 (a calendar event's date-time), with only what its readers call: CREATOR, which reads (and
// skips) the fields of its safe-parcel object.
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class NestedParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<NestedParcel> CREATOR = new Parcelable.Creator<NestedParcel>() {
        @Override
        public NestedParcel createFromParcel(Parcel parcel) {
            // Every field is skipped, so the object holds none of the parcel's values, unlike ML
            // Kit's date-time parcel, whose creator reads them.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel));
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new NestedParcel();
        }

        @Override
        public NestedParcel[] newArray(int size) {
            return new NestedParcel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
