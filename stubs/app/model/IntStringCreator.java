// Stand-in: a declaration of the Parcelable.Creator of app/model/IntStringParcel (the safe-parcel creator class that the first commit does not hold), reading the fields that IntStringParcel.writeToParcel writes.
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads field 2 as the number and field 3 as the text and skips any other field, so missing fields
 * give 0 and null.
 */
public final class IntStringCreator implements Parcelable.Creator<IntStringParcel> {
    @Override
    public IntStringParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int number = 0;
        String text = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    number = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    text = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new IntStringParcel(number, text);
    }

    @Override
    public IntStringParcel[] newArray(int size) {
        return new IntStringParcel[size];
    }
}
