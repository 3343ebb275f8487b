package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelReader;

// Parcelable Creator for TitledParcelable
public final class StringIntRecordCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        // Absent fields keep their defaults: code 0, title and description null.
        int end = ParcelReader.readHeader(source);
        int code = 0;
        String title = null;
        String description = null;
        while (source.dataPosition() < end) {
            int header = source.readInt();
            // The low 16 bits of the header are the field id. Ids 2 and 3 are strings and id 4 is
            // an int. Other ids are skipped.
            switch ((char) header) {
                case 2:
                    title = ParcelReader.readString(header, source);
                    break;
                case 3:
                    description = ParcelReader.readString(header, source);
                    break;
                case 4:
                    code = ParcelReader.readInt(header, source);
                    break;
                default:
                    ParcelReader.skipField(header, source);
                    break;
            }
        }
        // Checks that reading stopped exactly at end. Note that code is read from id 4 but passed
        // to the constructor last.
        ParcelReader.ensureAtEnd(end, source);
        return new TitledParcelable(title, description, code);
    }

    @Override
    public Object[] newArray(int size) {
        return new TitledParcelable[size];
    }
}
