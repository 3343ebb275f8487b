/*
 * Safe-parcelable pair of an int and a string, written as field ids 2 and 3 and read back through
 * IntStringCreator.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class IntStringParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntStringParcel> CREATOR = new IntStringCreator();

    public int number;

    public String text;

    public IntStringParcel() {
    }

    public IntStringParcel(int number, String text) {
        this.number = number;
        this.text = text;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int objectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // The int is always written, even when it is 0, while a null text is left out because of
        // the false flag.
        SafeParcelWriter.writeInt(parcel, 2, this.number);
        SafeParcelWriter.writeString(parcel, 3, this.text, false);
        SafeParcelWriter.finishObjectHeader(parcel, objectHeader);
    }
}
