// Stand-in: a declaration of the Parcelable.Creator of app/model/FlagsPayload (the safe-parcel creator class that the first commit does not hold), reading the fields that FlagsPayload.writeToParcel writes.
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads field 2 as the count and field 3 as the flag and skips any other field, so missing fields
 * give 0 and false.
 */
public final class FlagsPayloadCreator implements Parcelable.Creator<FlagsPayload> {
    @Override
    public FlagsPayload createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int count = 0;
        boolean enabled = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    count = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FlagsPayload(count, enabled);
    }

    @Override
    public FlagsPayload[] newArray(int size) {
        return new FlagsPayload[size];
    }
}
