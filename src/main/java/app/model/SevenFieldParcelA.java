/*
 * Safe-parcelable record of five strings and two NestedParcel objects. writeToParcel writes the
 * strings under ids 2 to 6 and the nested parcels under ids 7 and 8, all inside one object header.
 * SignalPayloadCreator reads it back and has to use the same ids.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SevenFieldParcelA extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SevenFieldParcelA> CREATOR = new SignalPayloadCreator();

    public String first;

    public String second;

    public String third;

    public String fourth;

    public String fifth;

    public NestedParcel sixth;

    public NestedParcel seventh;

    /**
     * All fields start null, and null fields are left out when written.
     */
    public SevenFieldParcelA() {
    }

    public SevenFieldParcelA(String first, String second, String third, String fourth, String fifth, NestedParcel sixth, NestedParcel seventh) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // The header position returned here is needed by finishObjectHeader to record the object's
        // length.
        int objectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.first, false);
        SafeParcelWriter.writeString(parcel, 3, this.second, false);
        SafeParcelWriter.writeString(parcel, 4, this.third, false);
        SafeParcelWriter.writeString(parcel, 5, this.fourth, false);
        SafeParcelWriter.writeString(parcel, 6, this.fifth, false);
        // The nested parcels receive the same flags i that this call was given.
        SafeParcelWriter.writeParcelable(parcel, 7, this.sixth, i, false);
        SafeParcelWriter.writeParcelable(parcel, 8, this.seventh, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, objectHeader);
    }
}
