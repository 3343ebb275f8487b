package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Parcelable pair of a version number and a label.
 */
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
        // Field ids 1 and 2 must match what CREATOR reads back; the header is closed by
        // finishObject.
        int start = ParcelWriter.beginObject(20293, out);
        ParcelWriter.writeInt(out, 1, this.version);
        ParcelWriter.writeString(out, 2, this.label);
        ParcelWriter.finishObject(start, out);
    }
}
