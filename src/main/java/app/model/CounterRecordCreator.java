package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelReader;

// Parcelable Creator for CounterRecord
public final class CounterRecordCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        // Fields absent from the parcel keep their defaults: 0 for the ints and 0L for timeMillis.
        int end = ParcelReader.readHeader(source);
        int first = 0;
        int second = 0;
        int third = 0;
        int fourth = 0;
        long timeMillis = 0L;
        while (source.dataPosition() < end) {
            int header = source.readInt();
            // The low 16 bits of the header are the field id. Ids 1 to 4 are ints and id 5 is a
            // long, matching CounterRecord.writeToParcel.
            switch ((char) header) {
                case 1:
                    first = ParcelReader.readInt(header, source);
                    break;
                case 2:
                    second = ParcelReader.readInt(header, source);
                    break;
                case 3:
                    third = ParcelReader.readInt(header, source);
                    break;
                case 4:
                    fourth = ParcelReader.readInt(header, source);
                    break;
                case 5:
                    timeMillis = ParcelReader.readLong(header, source);
                    break;
                // Unknown ids are skipped, so parcels with extra fields still read.
                default:
                    ParcelReader.skipField(header, source);
                    break;
            }
        }
        // Checks that reading stopped exactly at end.
        ParcelReader.ensureAtEnd(end, source);
        return new CounterRecord(first, second, third, fourth, timeMillis);
    }

    @Override
    public Object[] newArray(int size) {
        return new CounterRecord[size];
    }
}
