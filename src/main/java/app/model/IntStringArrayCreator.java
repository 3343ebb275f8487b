package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.ParcelReader;

/**
 * Reads an IntStringArray: field 1 is the int, field 2 the String array, and anything else is
 * skipped.
 */
public final class IntStringArrayCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        String[] strArr = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header carry the field id.
            switch ((char) header) {
                case 1:
                    i = ParcelReader.readInt(header, parcel);
                    break;
                case 2:
                    strArr = ParcelReader.readStringArray(header, parcel);
                    break;
                default:
                    ParcelReader.skipField(header, parcel);
                    break;
            }
        }
        // Fails if reading did not stop exactly at the object's end.
        ParcelReader.ensureAtEnd(end, parcel);
        return new IntStringArray(strArr, i);
    }

    public final Object[] newArray(int i) {
        return new IntStringArray[i];
    }
}
