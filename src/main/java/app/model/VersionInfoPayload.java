/*
 * Parcelable that holds a version number and a label. It is written in SafeParcel format with the
 * int as field 1 and the string as field 2, and read back through VersionInfoCreator.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class VersionInfoPayload extends AbstractSafeParcelable {

    public static final Parcelable.Creator<VersionInfoPayload> CREATOR = new VersionInfoCreator();
    public final int version;
    public final String label;

    public VersionInfoPayload(int version, String label) {
        this.version = version;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, this.version);
        // With false as the last argument, a null label is left out of the parcel rather than
        // written as a null field.
        SafeParcelWriter.writeString(out, 2, this.label, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
