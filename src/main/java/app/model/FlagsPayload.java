/*
 * Parcelable value that holds a count and an enabled flag. It is written in SafeParcel format with
 * the count as field 2 and the flag as field 3, and it is read back through FlagsPayloadCreator.
 * equals and hashCode both use exactly these two fields, so equal instances hash alike. Both
 * fields are mutable, so an instance used as a hash key must not be changed while it is stored.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

public final class FlagsPayload extends AbstractSafeParcelable {

    public static final Parcelable.Creator<FlagsPayload> CREATOR = new FlagsPayloadCreator();
    public int count;
    public boolean enabled;

    /**
     * Leaves count at 0 and enabled false, which are Java's defaults.
     */
    public FlagsPayload() {
    }

    public FlagsPayload(int count, boolean enabled) {
        this.count = count;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FlagsPayload)) {
            return false;
        }
        FlagsPayload flagsPayload = (FlagsPayload) obj;
        // The boolean is boxed for Objects.equal, and the result is the same as comparing the two
        // flags with ==.
        return this.count == flagsPayload.count && Objects.equal(Boolean.valueOf(this.enabled), Boolean.valueOf(flagsPayload.enabled));
    }

    @Override
    public final int hashCode() {
        Object[] values = {Integer.valueOf(this.count), Boolean.valueOf(this.enabled)};
        return Arrays.hashCode(values);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // start marks the reserved header. finishObjectHeader needs it after the last field to
        // record the object's length.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.count);
        SafeParcelWriter.writeBoolean(parcel, 3, this.enabled);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
