/*
 * Rebuilds a CounterRecord from a SafeParcel. It reads tagged fields up to the end position given
 * by the object header, fills the five values by field id and then constructs the record.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

// Parcelable Creator for CounterRecord
public final class CounterRecordCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        int end = SafeParcelReader.validateObjectHeader(source);
        int first = 0;
        int second = 0;
        int third = 0;
        int fourth = 0;
        long timeMillis = 0L;
        // Fields may arrive in any order; an absent field keeps its 0 default, and a repeated id
        // keeps the last value read.
        while (source.dataPosition() < end) {
            int header = source.readInt();
            // Casting to char keeps the header's low 16 bits as the field id; for example, a
            // header whose low bits are 5 reads the long timestamp.
            switch ((char) header) {
                case 1:
                    first = SafeParcelReader.readInt(source, header);
                    break;
                case 2:
                    second = SafeParcelReader.readInt(source, header);
                    break;
                case 3:
                    third = SafeParcelReader.readInt(source, header);
                    break;
                case 4:
                    fourth = SafeParcelReader.readInt(source, header);
                    break;
                case 5:
                    timeMillis = SafeParcelReader.readLong(source, header);
                    break;
                default:
                    // Unknown ids are skipped, so data carrying extra fields still parses.
                    SafeParcelReader.skipUnknownField(source, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(source, end);
        return new CounterRecord(first, second, third, fourth, timeMillis);
    }

    @Override
    public Object[] newArray(int size) {
        return new CounterRecord[size];
    }
}
