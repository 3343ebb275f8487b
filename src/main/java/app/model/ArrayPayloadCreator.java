package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

/**
 * Reads ComplexParcel fields 2 to 8; field 1 and unknown ids are skipped.
 */
public final class ArrayPayloadCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        SevenStringParcel sevenStringParcel = null;
        String text1 = null;
        String text2 = null;
        IntStringParcel[] intStringParcels = null;
        ArrayParcel[] arrayParcels = null;
        String[] strings = null;
        MetaParcel[] metaParcels = null;
        // Fields may come in any order; a repeated id overwrites the earlier value, and absent
        // arrays stay null rather than empty.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is in the low 16 bits of the header.
            switch ((char) header) {
                case 2:
                    sevenStringParcel = ParcelReader.readParcelable(parcel, header, SevenStringParcel.CREATOR);
                    break;
                case 3:
                    text1 = ParcelReader.readString(header, parcel);
                    break;
                case 4:
                    text2 = ParcelReader.readString(header, parcel);
                    break;
                case 5:
                    intStringParcels = ParcelReader.readTypedArray(parcel, header, IntStringParcel.CREATOR);
                    break;
                case 6:
                    arrayParcels = ParcelReader.readTypedArray(parcel, header, ArrayParcel.CREATOR);
                    break;
                case 7:
                    strings = ParcelReader.readStringArray(header, parcel);
                    break;
                case 8:
                    metaParcels = ParcelReader.readTypedArray(parcel, header, MetaParcel.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(header, parcel);
                    break;
            }
        }
        // Throws if the read position does not end exactly at the declared end.
        ParcelReader.ensureAtEnd(end, parcel);
        return new ComplexParcel(sevenStringParcel, text1, text2, intStringParcels, arrayParcels, strings, metaParcels);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ComplexParcel[size];
    }
}
