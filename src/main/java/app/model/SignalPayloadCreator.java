/*
 * Rebuilds a SevenFieldParcelA from a Parcel in SafeParcel format. It finds the object's end
 * position from the header, then reads field headers until that position. Ids 2 to 6 are read as
 * strings, ids 7 and 8 as NestedParcel values, and any other id is skipped. Fields the parcel
 * lacks stay null.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignalPayloadCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the absolute position just past this object's fields.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String text1 = null;
        String text2 = null;
        String text3 = null;
        String text4 = null;
        String text5 = null;
        NestedParcel extraInfo = null;
        NestedParcel extraInfo2 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id. The
            // readers get the whole header.
            switch ((char) header) {
                case 2:
                    text1 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    text2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    text3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    text4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    text5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    extraInfo = SafeParcelReader.createParcelable(parcel, header, NestedParcel.CREATOR);
                    break;
                case 8:
                    // Ids 7 and 8 use the same NestedParcel creator but go into separate
                    // constructor arguments.
                    extraInfo2 = SafeParcelReader.createParcelable(parcel, header, NestedParcel.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails unless reading stopped exactly at end, for example when a field ran past the
        // object's declared length.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SevenFieldParcelA(text1, text2, text3, text4, text5, extraInfo, extraInfo2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SevenFieldParcelA[size];
    }
}
