package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelReader;

// Parcelable Creator for StringPairParcel
public final class PairRecordCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        // Returns the end position of this object's data, which bounds the loop below.
        int end = ParcelReader.readHeader(source);
        String title = null;
        String description = null;
        while (source.dataPosition() < end) {
            int header = source.readInt();
            // The low 16 bits of the header hold the field id. Only ids 2 and 3 are read, and any
            // other id is skipped.
            switch ((char) header) {
                case 2:
                    title = ParcelReader.readString(header, source);
                    break;
                case 3:
                    description = ParcelReader.readString(header, source);
                    break;
                default:
                    ParcelReader.skipField(header, source);
                    break;
            }
        }
        // Checks that reading stopped exactly at end. A field that is absent stays null.
        ParcelReader.ensureAtEnd(end, source);
        return new StringPairParcel(title, description);
    }

    @Override
    public Object[] newArray(int size) {
        return new StringPairParcel[size];
    }
}
