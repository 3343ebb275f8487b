// Stand-in: a declaration of the Parcelable.Creator of app/model/CoordinatePair (the safe-parcel creator class that the first commit does not hold), reading the fields that CoordinatePair.writeToParcel writes.
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads field 1 as x and field 2 as y and skips any other field, so a missing field leaves its
 * coordinate at 0.0.
 */
public final class CoordinatePairCreator implements Parcelable.Creator<CoordinatePair> {
    @Override
    public CoordinatePair createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        double valueX = 0d;
        double valueY = 0d;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    valueX = SafeParcelReader.readDouble(parcel, header);
                    break;
                case 2:
                    valueY = SafeParcelReader.readDouble(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CoordinatePair(valueX, valueY);
    }

    @Override
    public CoordinatePair[] newArray(int size) {
        return new CoordinatePair[size];
    }
}
