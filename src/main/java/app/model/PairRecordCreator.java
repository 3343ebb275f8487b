/*
 * Rebuilds a StringPairParcel from a SafeParcel by reading tagged fields up to the end position
 * given by the object header.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

// Parcelable Creator for StringPairParcel
public final class PairRecordCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        int end = SafeParcelReader.validateObjectHeader(source);
        String title = null;
        String description = null;
        while (source.dataPosition() < end) {
            int header = source.readInt();
            // Only ids 2 and 3 are read, as title and description. Id 1 and any other id are
            // skipped, and a missing string stays null.
            switch ((char) header) {
                case 2:
                    title = SafeParcelReader.createString(source, header);
                    break;
                case 3:
                    description = SafeParcelReader.createString(source, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(source, header);
                    break;
            }
        }
        // Checks that the read position reached the end exactly and throws if it did not.
        SafeParcelReader.ensureAtEnd(source, end);
        return new StringPairParcel(title, description);
    }

    @Override
    public Object[] newArray(int size) {
        return new StringPairParcel[size];
    }
}
