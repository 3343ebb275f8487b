/*
 * Rebuilds a TitledParcelable from a SafeParcel, reading tagged fields up to the end position
 * given by the object header.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

// Parcelable Creator for TitledParcelable
public final class StringIntRecordCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        int end = SafeParcelReader.validateObjectHeader(source);
        int code = 0;
        String title = null;
        String description = null;
        while (source.dataPosition() < end) {
            int header = source.readInt();
            // Ids 2 and 3 are read as strings and id 4 as an int. Other ids are skipped, missing
            // strings stay null and a missing code stays 0.
            switch ((char) header) {
                case 2:
                    title = SafeParcelReader.createString(source, header);
                    break;
                case 3:
                    description = SafeParcelReader.createString(source, header);
                    break;
                case 4:
                    code = SafeParcelReader.readInt(source, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(source, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(source, end);
        // Arguments go in title, description, code order, whatever order the fields arrived in the
        // parcel.
        return new TitledParcelable(title, description, code);
    }

    @Override
    public Object[] newArray(int size) {
        return new TitledParcelable[size];
    }
}
