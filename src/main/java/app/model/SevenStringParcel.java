/*
 * Safe-parcelable record of seven strings, written under field ids 2 to 8 inside one object header
 * and read through SevenStringCreator. ComplexParcel writes one of these as its id 2 field.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SevenStringParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SevenStringParcel> CREATOR = new SevenStringCreator();

    public String first;

    public String second;

    public String third;

    public String fourth;

    public String fifth;

    public String sixth;

    public String seventh;

    /**
     * All seven strings start null; null strings are left out of the parcel.
     */
    public SevenStringParcel() {
    }

    public SevenStringParcel(String first, String second, String third, String fourth, String fifth, String sixth, String seventh) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // finishObjectHeader uses this position to fill in the length, letting readers skip past
        // the record.
        int objectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids run from 2 in field order, so changing one here means changing the reader as well.
        SafeParcelWriter.writeString(parcel, 2, this.first, false);
        SafeParcelWriter.writeString(parcel, 3, this.second, false);
        SafeParcelWriter.writeString(parcel, 4, this.third, false);
        SafeParcelWriter.writeString(parcel, 5, this.fourth, false);
        SafeParcelWriter.writeString(parcel, 6, this.fifth, false);
        SafeParcelWriter.writeString(parcel, 7, this.sixth, false);
        SafeParcelWriter.writeString(parcel, 8, this.seventh, false);
        SafeParcelWriter.finishObjectHeader(parcel, objectHeader);
    }
}
