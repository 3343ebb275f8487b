/*
 * Safe-parcelable record combining a SevenStringParcel, two strings and four arrays. writeToParcel
 * writes them under field ids 2 to 8 between an object header and its finish call. Reading goes
 * through ArrayPayloadCreator, which has to use the same ids.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ComplexParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ComplexParcel> CREATOR = new ArrayPayloadCreator();

    public SevenStringParcel info;

    public String name;

    public String label;

    public IntStringParcel[] items;

    public TagParcel[] tags;

    public String[] codes;

    public ExtraParcel[] extras;

    /**
     * Leaves every field null; with the write flags below, such an object writes only its header.
     */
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
        // beginObjectHeader returns the header position, and finishObjectHeader fills in the total
        // length there, so readers can skip the whole object.
        int objectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Passing false means a null field is left out of the parcel rather than written as null,
        // so the reader keeps its default.
        SafeParcelWriter.writeParcelable(parcel, 2, this.info, i, false);
        SafeParcelWriter.writeString(parcel, 3, this.name, false);
        SafeParcelWriter.writeString(parcel, 4, this.label, false);
        // Id 5 to 8 hold arrays; the flags in i are passed on to each element's own writeToParcel.
        SafeParcelWriter.writeTypedArray(parcel, 5, this.items, i, false);
        SafeParcelWriter.writeTypedArray(parcel, 6, this.tags, i, false);
        SafeParcelWriter.writeStringArray(parcel, 7, this.codes, false);
        SafeParcelWriter.writeTypedArray(parcel, 8, this.extras, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, objectHeader);
    }
}
