/*
 * Parcelable creator that reads an IntStringArray from a safe parcel. It loops over field headers
 * up to the object's end, taking id 1 as the int and id 2 as the string array and skipping any
 * other id. Missing fields stay 0 and null.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntStringArrayCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String[] strArr = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id; the rest
            // describes the field's size.
            switch ((char) header) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    strArr = SafeParcelReader.createStringArray(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes the array first and the int second, the reverse of their field
        // ids.
        return new IntStringArray(strArr, i);
    }

    public final Object[] newArray(int i) {
        return new IntStringArray[i];
    }
}
