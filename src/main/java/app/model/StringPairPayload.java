/*
 * Parcelable pair of strings, written in SafeParcel format as fields 1 and 2 and read back through
 * StringPairCreator.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class StringPairPayload extends AbstractSafeParcelable {

    public static final Parcelable.Creator<StringPairPayload> CREATOR = new StringPairCreator();
    public final String first;
    public final String second;

    public StringPairPayload(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With false as the last argument, a null string is left out of the parcel rather than
        // written as an explicit null field.
        SafeParcelWriter.writeString(parcel, 1, this.first, false);
        SafeParcelWriter.writeString(parcel, 2, this.second, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
