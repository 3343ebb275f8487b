/*
 * Rebuilds a ComplexParcel from a Parcel in SafeParcel format. createFromParcel reads the object
 * header to find where this object's fields end. It then reads field headers until it reaches that
 * position and picks a reader by field id: a nested parcelable, two strings, three typed arrays
 * and a string array. Fields missing from the parcel stay null, and the values are then passed to
 * the ComplexParcel constructor in a fixed order. newArray supplies the typed array that the
 * Parcelable framework asks for.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ArrayPayloadCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the absolute data position where this object's fields stop, and the loop below
        // reads until it gets there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        SevenStringParcel sevenStringParcel = null;
        String text1 = null;
        String text2 = null;
        IntStringParcel[] intStringParcels = null;
        TagParcel[] arrayParcels = null;
        String[] strings = null;
        ExtraParcel[] metaParcels = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which is where the field id is
            // found. Each reader still gets the whole header.
            switch ((char) header) {
                case 2:
                    sevenStringParcel = SafeParcelReader.createParcelable(parcel, header, SevenStringParcel.CREATOR);
                    break;
                case 3:
                    text1 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    text2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    intStringParcels = SafeParcelReader.createTypedArray(parcel, header, IntStringParcel.CREATOR);
                    break;
                case 6:
                    arrayParcels = SafeParcelReader.createTypedArray(parcel, header, TagParcel.CREATOR);
                    break;
                case 7:
                    strings = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 8:
                    metaParcels = SafeParcelReader.createTypedArray(parcel, header, ExtraParcel.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so a parcel with extra fields
                    // can still be read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if the read position is not exactly at end after the loop, for example when a
        // field ran past the object's declared length.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ComplexParcel(sevenStringParcel, text1, text2, intStringParcels, arrayParcels, strings, metaParcels);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ComplexParcel[size];
    }
}
