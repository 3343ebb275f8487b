package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import writing.ParcelWriter;

/**
 * Parcelable with one nested object, two Strings and four arrays at field ids 2 to 8.
 */
public final class ComplexParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ComplexParcel> CREATOR = new ArrayPayloadCreator();

    public SevenStringParcel info;

    public String name;

    public String label;

    public IntStringParcel[] items;

    public TagParcel[] tags;

    public String[] codes;

    public ExtraParcel[] extras;

    public ComplexParcel() {
    }

    public ComplexParcel(SevenStringParcel info, String name, String label, IntStringParcel[] items, TagParcel[] tags, String[] codes, ExtraParcel[] extras) {
        this.info = info;
        this.name = name;
        this.label = label;
        this.items = items;
        this.tags = tags;
        this.codes = codes;
        this.extras = extras;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int objectHeader = ParcelWriter.beginHeader(20293, parcel);
        // The nested info parcelable gets the same flags this call received.
        ParcelWriter.writeParcelable(parcel, 2, this.info, i);
        ParcelWriter.writeString(parcel, 3, this.name);
        ParcelWriter.writeString(parcel, 4, this.label);
        // Typed arrays write each element as a parcelable; the ids must match the CREATOR's
        // switch.
        ParcelWriter.writeTypedArray(parcel, 5, this.items, i);
        ParcelWriter.writeTypedArray(parcel, 6, this.tags, i);
        ParcelWriter.writeStringArray(parcel, 7, this.codes);
        ParcelWriter.writeTypedArray(parcel, 8, this.extras, i);
        ParcelWriter.finishHeader(objectHeader, parcel);
    }
}
